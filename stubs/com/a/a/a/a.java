// Stand-in for the colour picker library (served by no registry): listener told of the picked colour.
package com.a.a.a;

import android.content.DialogInterface;

public interface a {
    void a(DialogInterface dialog, int color, Integer[] allColors);
}
