/*
 * Handles the items of the main screen's popup menu: opening the privacy policy screen, opening
 * the app's store page through a market: link, or sharing a text invitation through a chooser. It
 * reaches the activity through the PopupMenuClickListener and its MenuClickListener.
 */
package quavoza.nameonpics.threednameonpics;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.widget.Toast;

class MenuItemSelectListener implements PopupMenu.OnMenuItemClickListener {
    final PopupMenuClickListener popup;

    MenuItemSelectListener(PopupMenuClickListener popup) {
        this.popup=popup;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if(item.getItemId()==R.id.privacy){
            Intent privacyIntent = new Intent(popup.menuListener.activity, NOPPrivacyPolicyActivity.class);
            popup.menuListener.activity.startActivity(privacyIntent);
        }
        else if(item.getItemId()==R.id.rateus){
            try{
                Intent appPlayStore= new Intent(Intent.ACTION_VIEW);
                appPlayStore.setData(Uri.parse("market://details?id="+ popup.menuListener.activity.getPackageName()));
                popup.menuListener.activity.startActivity(appPlayStore);
            }catch (Exception e){
                Toast.makeText(popup.menuListener.activity.getApplicationContext(),"Playstore is Not Installed...!",2).show();
            }
        }
        else if(item.getItemId()==R.id.tellfriend){
            Intent sharingIntent= new Intent();
            sharingIntent.setAction(Intent.ACTION_SEND);
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Take a look at:");
            // The message is the tellafriend string with the package name appended directly, with
            // no separator added here.
            sharingIntent.putExtra(Intent.EXTRA_TEXT,((popup.menuListener.activity.getResources().getString(R.string.tellafriend))+ popup.menuListener.activity.getPackageName()));
            sharingIntent.setType("text/plain");
            // The chooser lets the user pick any app that accepts plain text.
            popup.menuListener.activity.startActivity(Intent.createChooser(sharingIntent, "Share using"));
        }
        // Returns true for every item, including ids not matched above, so the click always counts
        // as handled.
        return true;
    }
}
