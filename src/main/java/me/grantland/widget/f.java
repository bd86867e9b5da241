package me.grantland.widget;

public final class f {
    // Attribute resource ids of the AutofitTextView styleable
    public static final int[] AutofitTextView = { 0x7f010101, 0x7f010102, 0x7f010103 };
    // Indices into AutofitTextView
    public static final int AutofitTextView_minTextSize = 0;
    /**
     * Reordering the AutofitTextView array requires updating these indices to match.
     */
    public static final int AutofitTextView_precision = 1;
    public static final int AutofitTextView_sizeToFit = 2;
}
