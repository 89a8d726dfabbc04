package com.renlenor.mybuilder.features.pdf_viewer;

/**
 * The PDF viewer screen, opened with an "extra_asset_generic" asset or an "extra_lesson_section"
 * lesson PDF. All of its work is done by BasePdfActivity.
 */
public class PdfActivity extends BasePdfActivity {
}
