/*
 * Shows a PDF in an in-app PDFView, taken either from a lesson or from a generic asset passed in
 * the intent. A remote file is first downloaded on the io scheduler and written to local storage.
 * showExternalPdf then runs on the main thread, records the local path in mPdfUrl and loads it,
 * and page changes update a counter. The download button opens the system save picker, and the
 * chosen location gets a byte copy of the file at mPdfUrl, with the result reported in a dialog.
 * The CompositeDisposable holds every download subscription until onDestroy.
 */
package com.renlenor.mybuilder.features.pdf_viewer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.google.android.material.appbar.AppBarLayout;
import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseActivity;
import com.renlenor.mybuilder.data.local.AssetGeneric;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.features.drips_campaign.interfaces.NoticeDialogListener;
import com.renlenor.mybuilder.features.learn.models.LessonPDF;
import com.renlenor.mybuilder.ui.ConfirmationDialog;
import com.renlenor.mybuilder.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

public class BasePdfActivity extends BaseActivity implements OnPageChangeListener, OnLoadCompleteListener {

    /**
     * Matches the save picker's result in onActivityResult.
     */
    private static final int REQUEST_SAVE_FILE = 1800;

    PDFView mPdfView;
    TextView mPagesTextView;
    View mLoading;
    AppBarLayout mAppBar;
    ImageView ivDownload;
    Toolbar mToolbar;

    /**
     * Download subscriptions are collected here and disposed in onDestroy, so their callbacks do
     * not run against a destroyed activity.
     */
    private CompositeDisposable disposable;

    /**
     * Title with spaces changed to underscores. It becomes the suggested file name and appears in
     * the success message.
     */
    private String mPdfName;
    /**
     * Local path of the loaded PDF, set only by showExternalPdf. saveFile refuses to copy while it
     * is null or empty.
     */
    private String mPdfUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_pdfviewer);

        disposable = new CompositeDisposable();

        {
            mLoading = findViewById(R.id.pdf_loading);
            mPdfView = findViewById(R.id.pdf_view);
            mPagesTextView = findViewById(R.id.pdf_pages);
            mAppBar = findViewById(R.id.app_bar);
            ivDownload = findViewById(R.id.action_download);
            mToolbar = findViewById(R.id.main_toolbar);

            ivDownload.setOnClickListener(view -> onDownloadClick());

            Intent intent = getIntent();
            AssetGeneric genericAsset = intent.getParcelableExtra("extra_asset_generic");
            LessonPDF mLessonPDF = intent.getParcelableExtra("extra_lesson_section");
            String lessonTitle = intent.getStringExtra("extra:lesson:title");

            // A lesson extra takes precedence over the asset extra, and only this branch makes the
            // app bar visible and sets up the toolbar.
            if (mLessonPDF != null) {
                downloadForLessonPDF(mLessonPDF);
                if (lessonTitle != null)
                    mPdfName = lessonTitle.replace(" ", "_");
                else
                    mPdfName = "lesson";
                mAppBar.setVisibility(View.VISIBLE);
                updateMenu();
            } else {
                // This branch requires the asset extra whenever the lesson extra is absent.
                String fullPath = genericAsset.getDownloadedPath();
                String sUrl = genericAsset.getUrl();
                String assetTitle = genericAsset.getTitle();
                mPdfName = assetTitle != null ? assetTitle.replace(" ", "_") : "document";
                // Three cases: no local path but a URL means download first, a local path is shown
                // directly, and neither shows an error toast.
                if (fullPath == null && sUrl != null) {
                    disposable.add(
                            App.getApiManager().getApiService()
                                    .downloadFile(sUrl)
                                    .subscribeOn(Schedulers.io())
                                    .switchMap(new Function<ResponseBody, ObservableSource<String>>() {
                                        @Override
                                        public ObservableSource<String> apply(ResponseBody responseBody) {
                                            // The write returns "" when it fails, and onNext shows
                                            // nothing for an empty path.
                                            return Observable.just(writeResponseBodyToDisk(BasePdfActivity.this, responseBody, genericAsset));
                                        }
                                    })
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeWith(new DisposableObserver<String>() {
                                        @Override
                                        public void onNext(String filePath) {
                                            if (!TextUtils.isEmpty(filePath)) {
                                                showExternalPdf(filePath);
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            e.printStackTrace();
                                            // A network or write error hides the spinner and shows
                                            // a translated error toast.
                                            mLoading.setVisibility(View.GONE);
                                            Toast.makeText(BasePdfActivity.this, LocalizationManager.translate(getString(R.string.error)), Toast.LENGTH_SHORT).show();
                                        }

                                        @Override
                                        public void onComplete() {
                                        }
                                    }));
                } else if (fullPath != null) {
                    showExternalPdf(fullPath);
                } else {
                    Toast.makeText(this, LocalizationManager.translate(getString(R.string.error)), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    private void updateMenu() {
        // The toolbar becomes the action bar with an up arrow, a blank title and the theme's
        // accent color on the arrow.
        setSupportActionBar(mToolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("");
        }
        if (mToolbar.getNavigationIcon() != null) {
            mToolbar.getNavigationIcon().setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow behaves like the back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void downloadForLessonPDF(LessonPDF pdf) {
        disposable.add(
                App.getApiManager().getApiService()
                        .downloadFile(pdf.getSource_url())
                        .subscribeOn(Schedulers.io())
                        .switchMap(new Function<ResponseBody, ObservableSource<String>>() {
                            @Override
                            public ObservableSource<String> apply(ResponseBody responseBody) {
                                // Lesson downloads use the shared Utils writer with the
                                // application context rather than this activity's own writer.
                                return Observable.just(Utils.writeResponseBodyToDisk(
                                        App.getInstance(),
                                        responseBody,
                                        pdf));
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<String>() {
                            @Override
                            public void onNext(String path) {
                                // A null or empty path means the write failed, so nothing is
                                // loaded.
                                if (path != null && !"".equals(path)) {
                                    showExternalPdf(path);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                mLoading.setVisibility(View.GONE);
                                Toast.makeText(BasePdfActivity.this, LocalizationManager.translate(getString(R.string.error)), Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onComplete() {
                            }
                        }));
    }

    @Override
    public void loadComplete(int nbPages) {
        // The counter stays hidden until the document has loaded.
        mPagesTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        // Pages arrive zero-based, so page 0 of 12 is shown as "1/12".
        String pagesText = (page + 1) + "/" + pageCount;
        mPagesTextView.setText(pagesText);
    }

    public void onDownloadClick() {
        // Opens the system create-document picker. For example, title "Intro Guide" gives mPdfName
        // "Intro_Guide" and the suggested name "Intro_Guide.pdf".
        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("application/pdf");
        intent.putExtra(Intent.EXTRA_TITLE, mPdfName + ".pdf");
        startActivityForResult(intent, REQUEST_SAVE_FILE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);
        // A cancelled picker, or a result without data or a URI, does nothing.
        if (requestCode == REQUEST_SAVE_FILE && resultCode == Activity.RESULT_OK) {
            if (resultData != null) {
                Uri uri = resultData.getData();
                if (uri != null) {
                    saveFile(uri);
                }
            }
        }
    }

    private void saveFile(Uri uri) {
        // Nothing is loaded yet, so there is no source file to copy and an error dialog is shown
        // instead.
        if (mPdfUrl != null && !mPdfUrl.isEmpty()) {
            String fileName = mPdfName + ".pdf";

            // try-with-resources closes the output, input and descriptor in reverse order,
            // including when an exception is thrown.
            try (ParcelFileDescriptor pfd = this.getContentResolver().
                    openFileDescriptor(uri, "w")) {

                try (FileInputStream in = new FileInputStream(mPdfUrl)) {

                    // A null descriptor for the chosen URI is reported as an error.
                    if (pfd != null) {
                        try (FileOutputStream fileOutputStream =
                                     new FileOutputStream(pfd.getFileDescriptor())) {

                            // Copies in 4 KiB chunks until read returns -1, then confirms with the
                            // file name in the message.
                            byte[] buffer = new byte[4 * 1024];
                            int read;
                            while ((read = in.read(buffer)) != -1) {
                                fileOutputStream.write(buffer, 0, read);
                            }

                            String title = LocalizationManager.translate(getString(R.string.pdf_dialog_title_success));
                            String message = LocalizationManager.translate(getString(R.string.pdf_dialog_message_success, fileName));
                            showDialog(title, message);
                        }
                    } else {
                        showError();
                    }
                }
            } catch (IOException e) {
                // Also catches a missing source file, since FileNotFoundException is an
                // IOException.
                e.printStackTrace();
                showError();
            }
        } else {
            showError();
        }
    }

    private void showError() {
        String title = LocalizationManager.translate(getString(R.string.error));
        String message = LocalizationManager.translate(getString(R.string.pdf_dialog_message_error));
        showDialog(title, message);
    }

    private void showDialog(String title, String message) {
        Bundle dialogArgs = new Bundle();
        dialogArgs.putString("extra_message", message);
        dialogArgs.putString("extra_title", title);
        dialogArgs.putString("extra_pos_button", LocalizationManager.translate(getString(R.string.okay)));
        // The negative button label is empty, and the listener ignores both buttons, so the dialog
        // only informs.
        dialogArgs.putString("extra_neg_button", "");

        ConfirmationDialog.newInstance(new NoticeDialogListener() {
            @Override
            public void onDialogPositiveClick(int adapterPos) {
            }

            @Override
            public void onDialogNegativeClick() {
            }
        }, dialogArgs).show(getSupportFragmentManager(), "dialogFragment");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any download still running, so its callbacks do not reach views after
        // destruction.
        disposable.dispose();
    }

    private void showExternalPdf(String pdf_url) {
        // Hides the spinner before the null check, so even a null path ends the loading state.
        mLoading.setVisibility(View.GONE);

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);

        if (pdf_url == null) return;
        else mPdfUrl = pdf_url;

        File file = new File(pdf_url);
        // A path that does not exist loads nothing. Loading errors are printed and swallowed.
        // FitPolicy.BOTH fits each page to both width and height.
        if (file.exists()) {
            try {
                mPdfView.fromFile(file)
                        .onPageChange(this)
                        .onLoad(this)
                        .pageFitPolicy(FitPolicy.BOTH)
                        .load();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the written file's path, or "" when the asset lacks a URL or title, or when writing
     * or closing fails.
     */
    private String writeResponseBodyToDisk(Context context, ResponseBody body, AssetGeneric mAsset) {
        if (mAsset == null || mAsset.getUrl() == null || mAsset.getTitle() == null) return "";

        try {
            String url = Utils.getUrlWithoutParameters(mAsset.getUrl());

            // The extension is the URL's text from its last dot onward. A URL ending "/guide.pdf"
            // with title "Safety Sheet" gives "Safety_Sheet.pdf", which is then hashed to form the
            // stored file name.
            int index = url.lastIndexOf(".");
            String extension = index != -1 ? url.substring(index) : null;
            String name = mAsset.getTitle().replace(" ", "_");
            String filename = name + (extension == null ? "" : extension);
            String hashed_filename = Utils.hashKeyForDisk(filename);

            // Stored in the app-specific external files directory under the hashed name, replacing
            // any earlier file with that name.
            File file = new File(context.getExternalFilesDir(null) + File.separator + hashed_filename);

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                byte[] fileReader = new byte[4096];

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(file);

                // Streams the body in 4096-byte chunks until read returns -1.
                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);
                }

                // Flushes before the path is returned, so the viewer reads a complete file.
                outputStream.flush();

                return file.toString();

            } catch (Exception e) {
                e.printStackTrace();
                return "";
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
