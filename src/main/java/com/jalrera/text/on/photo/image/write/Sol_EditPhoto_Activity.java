package com.jalrera.text.on.photo.image.write;

/** The photo editing screen, not built here. */
public class Sol_EditPhoto_Activity {
    /**
     * Static flags that choose the prefill text. When both are set, the recognised text wins over
     * the quote.
     */
    public static boolean textRec;
    public static boolean quoteRec;
}
