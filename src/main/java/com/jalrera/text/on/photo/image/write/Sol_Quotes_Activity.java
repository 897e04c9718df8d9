package com.jalrera.text.on.photo.image.write;

/** The quotes screen, not built here. */
public class Sol_Quotes_Activity {
    /**
     * Prefill text used when quoteRec is set and textRec is not.
     */
    public static String selQuote;
}
