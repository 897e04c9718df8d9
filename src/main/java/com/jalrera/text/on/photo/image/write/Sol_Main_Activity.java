package com.jalrera.text.on.photo.image.write;

/** The main screen, not built here. */
public class Sol_Main_Activity {
    /**
     * Prefill text used when Sol_EditPhoto_Activity.textRec is set.
     */
    public static String ocrText;
}
