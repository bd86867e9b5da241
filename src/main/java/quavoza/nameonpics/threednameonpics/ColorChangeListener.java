package quavoza.nameonpics.threednameonpics;

/**
 * Receives a color and leaves editor state and preview unchanged.
 */
class ColorChangeListener implements com.a.a.h {
    final NOPEditTextActivity activity;

    ColorChangeListener(NOPEditTextActivity activity) {
        this.activity=activity;
    }

    @Override
    public void a(int color) {
    }
}
