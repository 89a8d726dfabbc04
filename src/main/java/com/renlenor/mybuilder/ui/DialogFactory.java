/*
 * Builds the app's themed AlertDialogs from inflated layouts, each a static call that takes a
 * Context and mostly returns a created but unshown dialog that the caller must show. Nearly every
 * builder parses ThemeManager.ACCENT_COLOR() and applies it to buttons or icons, and fetches
 * titles through LocalizationManager.translate. Click handlers on the custom views call the
 * caller's DialogInterface.OnClickListener with the dialog and a BUTTON_POSITIVE, BUTTON_NEUTRAL
 * or BUTTON_NEGATIVE code, so one listener can branch on the choice. Those handlers never dismiss
 * the dialog, so closing it is the listener's job. The dialog is always created before the click
 * handlers are attached, because the lambdas capture it.
 */
package com.renlenor.mybuilder.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.ui.widgets.TitleTextEdit;
import com.renlenor.mybuilder.ui.widgets.TranslatedText;
import com.renlenor.mybuilder.utils.Utils;

/**
 * Stateless holder of static dialog builders; nothing is cached between calls, so every call
 * inflates a fresh layout and returns a fresh dialog.
 */
public class DialogFactory {

    /**
     * Unlike the other builders, returns an uncreated framework android.app.AlertDialog.Builder
     * rather than an appcompat dialog, so the caller can add buttons or a title before calling
     * create() or show().
     */
    public static android.app.AlertDialog.Builder showFreeSharesCountDialog(Context context, String description, int color) {
        // Inflating with a null root means layout params from the layout's root element are not
        // applied; the dialog window sizes the view instead.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_free_shares_left, null);
        ((TextView) view.findViewById(R.id.title)).setText(description);

        //paint the share icon with color
        ImageView shareImage = ((ImageView) view.findViewById(R.id.share_image));
        // Must run after inflation so the ImageView already holds the drawable from the layout
        // that paintImageView mutates and tints.
        paintImageView(shareImage, color);

        //build the dialog
        return new android.app.AlertDialog.Builder(context).setView(view);
    }

    /**
     * Shows a message plus tappable email and phone rows; the positive button has a null listener,
     * so tapping it only closes the dialog through AlertDialog's default behaviour.
     */
    public static AlertDialog showContactSupportDialog(Context context, String description) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_contact_support, null);
        TextView titleTextView =  view.findViewById(R.id.dialog_text);
        // A null description falls back to the translated generic error string, so the text view
        // is never left with the layout's placeholder.
        titleTextView.setText(description != null ? description : LocalizationManager.translate(context.getString(R.string.error)));

        ImageView supportPhoneImg = view.findViewById(R.id.support_phone_image);
        ImageView supportEmailImg = view.findViewById(R.id.support_email_image);

        // Color.parseColor throws IllegalArgumentException if the accent string is not a valid
        // color, so a bad theme value fails here before any dialog exists.
        int color = Color.parseColor(ThemeManager.ACCENT_COLOR());
        supportPhoneImg.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        supportEmailImg.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);

        // These rows act straight away through Utils and do not close the dialog; the user still
        // dismisses it with the positive button.
        view.findViewById(R.id.support_email).setOnClickListener(view1 -> Utils.sendAnEmail(context));
        view.findViewById(R.id.support_phone).setOnClickListener(view1 -> Utils.callTheSupport(context));

        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(view)
                .setTitle(LocalizationManager.translate(context.getString(R.string.magic_whoops)))
                .setPositiveButton(LocalizationManager.translate(context.getString(R.string.okay)), null)
                .create();

        // Called after create() because it receives the finished dialog object rather than the
        // builder.
        ConfirmationDialog.paintDialog(dialog);
        return dialog;
    }

    /**
     * Three custom buttons map to delete → BUTTON_POSITIVE, backup and delete → BUTTON_NEUTRAL,
     * cancel → BUTTON_NEGATIVE; the same layout and mapping are reused by showDeleteAccountDialog.
     */
    public static AlertDialog showDeleteContactsBackupDialog(Context context, DialogInterface.OnClickListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_delete_contacts, null);

        Button delete = view.findViewById(R.id.delete);
        Button backupAndDelete = view.findViewById(R.id.backup_and_delete);
        Button cancel = view.findViewById(R.id.cancel);

        int color = Color.parseColor(ThemeManager.ACCENT_COLOR());
        delete.setTextColor(color);
        backupAndDelete.setTextColor(color);
        cancel.setTextColor(color);

        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(view)
                .setTitle(LocalizationManager.translate(context.getString(R.string.contacts_delete_all)))
                .create();

        // The listener gets the dialog as its DialogInterface, so it can call dismiss() on it;
        // without that, the dialog stays open after a choice.
        delete.setOnClickListener(v -> listener.onClick(dialog, AlertDialog.BUTTON_POSITIVE));
        backupAndDelete.setOnClickListener(v -> listener.onClick(dialog, AlertDialog.BUTTON_NEUTRAL));
        cancel.setOnClickListener(v -> listener.onClick(dialog, AlertDialog.BUTTON_NEGATIVE));

        return dialog;
    }

    /**
     * Choice codes follow the view ids, not the local variable names: the email_support button
     * sends BUTTON_POSITIVE, forgot_password sends BUTTON_NEUTRAL and no_thanks sends
     * BUTTON_NEGATIVE.
     */
    public static AlertDialog showForgotPasswordOrContactSupport(Context context, DialogInterface.OnClickListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_support_or_forgot, null);

        Button backupAndDelete = view.findViewById(R.id.email_support);
        Button cancel = view.findViewById(R.id.forgot_password);
        Button delete = view.findViewById(R.id.no_thanks);

        int color = Color.parseColor(ThemeManager.ACCENT_COLOR());
        backupAndDelete.setTextColor(color);
        cancel.setTextColor(color);
        delete.setTextColor(color);

        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(view)
                .setTitle(LocalizationManager.translate(context.getString(R.string.do_you_have_account)))
                .create();

        // Listeners keyed on these codes must use the id mapping; for example a tap on
        // forgot_password reaches the listener as BUTTON_NEUTRAL.
        backupAndDelete.setOnClickListener(v -> listener.onClick(dialog, AlertDialog.BUTTON_POSITIVE));
        cancel.setOnClickListener(v -> listener.onClick(dialog, AlertDialog.BUTTON_NEUTRAL));
        delete.setOnClickListener(v -> listener.onClick(dialog, AlertDialog.BUTTON_NEGATIVE));

        return dialog;
    }

    /**
     * Offers two tappable rows and no cancel row; taking a photo sends BUTTON_POSITIVE and
     * choosing one sends BUTTON_NEUTRAL, and BUTTON_NEGATIVE is never sent.
     */
    public static AlertDialog showTakeOrUploadPhoto(Context context, DialogInterface.OnClickListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_upload_photo, null);

        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(view)
                .setTitle(LocalizationManager.translate(context.getString(R.string.contact_info_photo_source)))
                .create();

        // Icons are tinted with SRC_ATOP, which keeps each icon's alpha shape and replaces its
        // colour with the accent colour.
        int color = Color.parseColor(ThemeManager.ACCENT_COLOR());
        ((ImageView)view.findViewById(R.id.take_photo_image)).setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        ((ImageView)view.findViewById(R.id.choose_photo_image)).setColorFilter(color, PorterDuff.Mode.SRC_ATOP);

        // Listeners sit on the container views, not the icons, so a tap anywhere in a row counts
        // as that choice.
        view.findViewById(R.id.take_photo_container).setOnClickListener(v -> listener.onClick(dialog, AlertDialog.BUTTON_POSITIVE));
        view.findViewById(R.id.choose_photo_container).setOnClickListener(v -> listener.onClick(dialog, AlertDialog.BUTTON_NEUTRAL));

        return dialog;
    }

    /**
     * Same three-button pattern as the delete dialogs, with a translated message above the custom
     * view: choose → POSITIVE, delete → NEUTRAL, cancel → NEGATIVE.
     */
    public static AlertDialog showChooseOrDeletePhoto(Context context, DialogInterface.OnClickListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_choose_delete_photo, null);

        Button choose = view.findViewById(R.id.choose_image_btn);
        Button delete = view.findViewById(R.id.delete_btn);
        Button cancel = view.findViewById(R.id.cancel_btn);

        int color = Color.parseColor(ThemeManager.ACCENT_COLOR());
        choose.setTextColor(color);
        delete.setTextColor(color);
        cancel.setTextColor(color);

        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(view)
                .setTitle(LocalizationManager.translate(context.getString(R.string.choose_new_image)))
                .setMessage(LocalizationManager.translate(context.getString(R.string.choose_or_delete_image_message)))
                .create();

        // Captures the already created dialog; attaching these before create() would not compile,
        // because the lambda needs a definitely assigned, effectively final reference.
        choose.setOnClickListener(v -> listener.onClick(dialog, AlertDialog.BUTTON_POSITIVE));
        delete.setOnClickListener(v -> listener.onClick(dialog, AlertDialog.BUTTON_NEUTRAL));
        cancel.setOnClickListener(v -> listener.onClick(dialog, AlertDialog.BUTTON_NEGATIVE));

        return dialog;
    }

    /**
     * Two-row picker sending BUTTON_POSITIVE for the image row and BUTTON_NEUTRAL for the
     * tool-thumbnail row; its layout is also reused by showChooseFileOrGalleryDialog with swapped
     * icons and labels.
     */
    public static AlertDialog showChooseImageOrToolThumbnailDialog(Context context, DialogInterface.OnClickListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_choose_image_or_tool_thumbnail, null);

        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(view)
                .setTitle(LocalizationManager.translate(context.getString(R.string.choose_image_or_tool_thumbnail)))
                .create();

        int color = Color.parseColor(ThemeManager.ACCENT_COLOR());
        ((ImageView)view.findViewById(R.id.choose_image_img)).setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        ((ImageView)view.findViewById(R.id.tool_thumbnail_img)).setColorFilter(color, PorterDuff.Mode.SRC_ATOP);

        // As in the photo-source dialog there is no negative choice; closing without a pick is
        // left to the dialog's own cancel behaviour.
        view.findViewById(R.id.choose_image_container).setOnClickListener(v -> listener.onClick(dialog, AlertDialog.BUTTON_POSITIVE));
        view.findViewById(R.id.tool_thumbnail_container).setOnClickListener(v -> listener.onClick(dialog, AlertDialog.BUTTON_NEUTRAL));

        return dialog;
    }

    /**
     * Creates a {@link AlertDialog} with two options:
     *
     *  "file" and "gallery"
     * @param context
     * @param listener receives BUTTON_POSITIVE for "file" and BUTTON_NEUTRAL for "gallery"
     * @return a dialog with 2 choices "file" and "gallery".
     */
    public static AlertDialog showChooseFileOrGalleryDialog(Context context, DialogInterface.OnClickListener listener) {
        // Reuses the image-or-thumbnail layout, so the view ids below still carry the thumbnail
        // names while they now show the file and gallery options.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_choose_image_or_tool_thumbnail, null);

        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(view)
                .setTitle(LocalizationManager.translate(context.getString(R.string.choose_file_or_gallery)))
                .create();

        //replace the default images and texts of the layout
        int color = Color.parseColor(ThemeManager.ACCENT_COLOR());
        // The drawable is replaced before the tint is set, so the accent colour ends up on the new
        // folder icon and not on the layout's default image.
        ImageView showFileImage = view.findViewById(R.id.choose_image_img);
        showFileImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_folder));
        showFileImage.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        ((TranslatedText)view.findViewById(R.id.choose_image_txt)).setText(R.string.file);

        ImageView showGalleryImage = view.findViewById(R.id.tool_thumbnail_img);
        showGalleryImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_image));
        showGalleryImage.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        ((TranslatedText)view.findViewById(R.id.tool_thumbnail_txt)).setText(R.string.gallery_in_bracket);

        view.findViewById(R.id.choose_image_container).setOnClickListener(v -> listener.onClick(dialog, AlertDialog.BUTTON_POSITIVE));
        view.findViewById(R.id.tool_thumbnail_container).setOnClickListener(v -> listener.onClick(dialog, AlertDialog.BUTTON_NEUTRAL));

        return dialog;
    }

    /**
     * Creates a {@link AlertDialog} with three options:
     *
     * file, gallery and pdf page
     *
     * @param context
     * @param listener receives BUTTON_POSITIVE for file, BUTTON_NEUTRAL for gallery and BUTTON_NEGATIVE for pdf page
     * @return  a dialog with 3 choices.
     */
    public static AlertDialog showChooseFileOrGalleryOrPdfThumbnailSelectionDialog(Context context, DialogInterface.OnClickListener listener) {
        // Uses the three-row variant of the thumbnail layout; its first two rows are relabelled
        // exactly as in showChooseFileOrGalleryDialog, and the third row serves the PDF page
        // choice.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_choose_image_or_tool_or_pdf_thumbnail, null);

        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(view)
                .setTitle(LocalizationManager.translate(context.getString(R.string.choose_file_or_gallery)))
                .create();

        //replace the default images and texts of the layout
        int color = Color.parseColor(ThemeManager.ACCENT_COLOR());
        ImageView showFileImage = view.findViewById(R.id.choose_image_img);
        showFileImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_folder));
        showFileImage.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        ((TranslatedText)view.findViewById(R.id.choose_image_txt)).setText(R.string.file);

        ImageView showGalleryImage = view.findViewById(R.id.tool_thumbnail_img);
        showGalleryImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_image));
        showGalleryImage.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        ((TranslatedText)view.findViewById(R.id.tool_thumbnail_txt)).setText(R.string.gallery_in_bracket);


        // The PDF icon gets the same accent tint as the other two, so all three rows look alike
        // whatever colour the drawable has.
        ImageView showPdfImage = view.findViewById(R.id.pdf_thumbnail_img);
        showPdfImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_pdf_gray));
        showPdfImage.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        ((TranslatedText)view.findViewById(R.id.pdf_thumbnail_txt)).setText(R.string.select_pdf_page);


        view.findViewById(R.id.choose_image_container).setOnClickListener(v -> listener.onClick(dialog, AlertDialog.BUTTON_POSITIVE));
        view.findViewById(R.id.tool_thumbnail_container).setOnClickListener(v -> listener.onClick(dialog, AlertDialog.BUTTON_NEUTRAL));

        // The PDF row sends BUTTON_NEGATIVE, which here is a real selection rather than a cancel;
        // a listener that treats NEGATIVE as dismiss would swallow this choice.
        view.findViewById(R.id.pdf_thumbnail_container).setOnClickListener(v -> listener.onClick(dialog, AlertDialog.BUTTON_NEGATIVE));

        return dialog;
    }




    /**
     * Two buttons, rate → BUTTON_POSITIVE and no → BUTTON_NEGATIVE, under a description made of
     * translated text followed by a fixed suffix.
     */
    public static AlertDialog showReviewApp(Context context, DialogInterface.OnClickListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_review_app, null);

        TextView textView = view.findViewById(R.id.description);
        String descrptionText = LocalizationManager.translate(context.getString(R.string.rate_this_app_description));
        // The suffix is appended after translation, so it appears the same in every language and
        // is not passed to the localization lookup.
        Spannable spannable = new SpannableString(descrptionText + "\uD83D\uDE00");
        // The span runs from 0 to the translated text's length, so only that text takes the fixed
        // colour and the appended suffix keeps the view's default colour; for a 20-character
        // translation the span covers indices 0 to 19.
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#929292")), 0, descrptionText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(spannable);

        Button rate = view.findViewById(R.id.rate);
        Button no = view.findViewById(R.id.no);

        // The accent colour applies only to the two button labels; the description colours are set
        // above by the span.
        int color = Color.parseColor(ThemeManager.ACCENT_COLOR());
        rate.setTextColor(color);
        no.setTextColor(color);

        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(view)
                .setTitle(LocalizationManager.translate(context.getString(R.string.rate_this_app)))
                .create();

        rate.setOnClickListener(v -> listener.onClick(dialog, AlertDialog.BUTTON_POSITIVE));
        no.setOnClickListener(v -> listener.onClick(dialog, AlertDialog.BUTTON_NEGATIVE));

        return dialog;
    }

    /**
     * Radio choice between first-name and last-name ordering; unlike the other builders, the
     * listener gets the row index 0 or 1 as its which argument, not a BUTTON_* constant.
     */
    public static androidx.appcompat.app.AlertDialog createDisplayOrderDialog(Context context, DialogInterface.OnClickListener listener) {
        //inflate the view
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_display_order, null);

        //build the dialog
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(view)
                .setTitle(LocalizationManager.translate(context.getString(R.string.settings_display_order)))
                .create();

        // Label order must match the radioButtons array below: index 0 is the first-name option
        // and index 1 is the last-name option.
        String[] labels = { LocalizationManager.translate(context.getString(R.string.sort_first_name)),
                LocalizationManager.translate(context.getString(R.string.sort_last_name))};

        //get the radio buttons and the previews selected index
        RadioButton[] radioButtons = {view.findViewById(R.id.first_name_radiobutton), view.findViewById(R.id.last_name_radiobutton)};
        // The stored sort index picks the checked row; a stored value of 1 checks the last-name
        // button, and any value other than 0 or 1 leaves both unchecked.
        int selectedIndex = UserManager.getPeopleSortIndex();

        //set the labels and check selected button
        for (int i = 0; i < 2; i++) {
            RadioButton radioButton = radioButtons[i];
            radioButton.setText(labels[i]);
            // Each button is set on its own rather than through a RadioGroup API, so the row
            // matching selectedIndex is the only one checked on open.
            radioButton.setChecked(i == selectedIndex);
            // Copy of the loop counter, because a lambda can capture only an effectively final
            // local and i changes on every pass.
            int finalI = i;
            //set the click listener
            radioButton.setOnClickListener(v -> listener.onClick(dialog, finalI));
        }
        return dialog;
    }



    /**
     * Two-button confirmation: retry → BUTTON_POSITIVE and not now → BUTTON_NEGATIVE, under the
     * shared translated confirmation title.
     */
    public static androidx.appcompat.app.AlertDialog showForceRetryQuiz(Context context, DialogInterface.OnClickListener listener) {
        //inflate the view
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_force_retry_quiz, null);

        Button retry = view.findViewById(R.id.retry_quiz);
        Button notNow = view.findViewById(R.id.not_now);

        int color = Color.parseColor(ThemeManager.ACCENT_COLOR());
        retry.setTextColor(color);
        notNow.setTextColor(color);

        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(view)
                .setTitle(LocalizationManager.translate(context.getString(R.string.confirmation)))
                .create();

        retry.setOnClickListener(v -> listener.onClick(dialog, AlertDialog.BUTTON_POSITIVE));
        notNow.setOnClickListener(v -> listener.onClick(dialog, AlertDialog.BUTTON_NEGATIVE));

        return dialog;
    }

    /**
     * Reuses the delete-contacts layout and its three-button mapping, with delete → POSITIVE,
     * backup → NEUTRAL and cancel → NEGATIVE, and only the description and title changed.
     */
    public static androidx.appcompat.app.AlertDialog showDeleteAccountDialog(Context context, DialogInterface.OnClickListener listener) {
        //inflate the view
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_delete_contacts, null);

        // Overwrites the layout's description so the reused contacts layout shows the
        // account-deletion text.
        TextView description = view.findViewById(R.id.description);
        description.setText(LocalizationManager.translate(context.getString(R.string.delete_account_description)));

        Button deleteButton = view.findViewById(R.id.delete);
        Button backup = view.findViewById(R.id.backup_and_delete);
        Button cancel = view.findViewById(R.id.cancel);

        int color = Color.parseColor(ThemeManager.ACCENT_COLOR());
        deleteButton.setTextColor(color);
        backup.setTextColor(color);
        cancel.setTextColor(color);

        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(view)
                .setTitle(LocalizationManager.translate(context.getString(R.string.confirmation)))
                .create();

        deleteButton.setOnClickListener(v -> listener.onClick(dialog, AlertDialog.BUTTON_POSITIVE));
        backup.setOnClickListener(v -> listener.onClick(dialog, AlertDialog.BUTTON_NEUTRAL));
        cancel.setOnClickListener(v -> listener.onClick(dialog, AlertDialog.BUTTON_NEGATIVE));

        return dialog;
    }

    /**
     * Text-entry dialog whose custom ok and cancel views send BUTTON_POSITIVE and BUTTON_NEGATIVE;
     * the listener gets the dialog, not the typed text.
     */
    public static androidx.appcompat.app.AlertDialog createEnterUrlDialog(Context context, String initialUrl, DialogInterface.OnClickListener listener) {
        View dialogUrlView = LayoutInflater.from(context).inflate(R.layout.layout_dialog_enter_url, null);
        AlertDialog urlDialog = new AlertDialog.Builder(context)
                .setView(dialogUrlView)
                .setTitle(LocalizationManager.translate(context.getString(R.string.enter_url)))
                .create();

        int accentColor  = Color.parseColor(ThemeManager.ACCENT_COLOR());

        TitleTextEdit titleTextEdit = dialogUrlView.findViewById(R.id.edit_text_txt);
        // TextUtils.isEmpty is true for both null and an empty string, so in either case the field
        // keeps whatever the layout sets.
        if (!TextUtils.isEmpty(initialUrl)) {
            titleTextEdit.setText(initialUrl);
        }

        TextView ok = dialogUrlView.findViewById(R.id.ok);
        TextView cancel = dialogUrlView.findViewById(R.id.cancel);

        ok.setTextColor(accentColor);
        cancel.setTextColor(accentColor);

        // Handlers receive urlDialog as the DialogInterface, which the listener can use to close
        // the dialog once the entry is accepted.
        ok.setOnClickListener(v -> listener.onClick(urlDialog, AlertDialog.BUTTON_POSITIVE));
        cancel.setOnClickListener(v -> listener.onClick(urlDialog, AlertDialog.BUTTON_NEGATIVE));
        return urlDialog;
    }

    /**
     * Generic two-button dialog with caller-supplied title, description and positive label; create
     * → BUTTON_POSITIVE and cancel → BUTTON_NEGATIVE.
     */
    public static androidx.appcompat.app.AlertDialog createTeamDialog(Context context, String title, String description, String positiveButtonTitle, DialogInterface.OnClickListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_create_team, null);

        TranslatedText descriptionView = view.findViewById(R.id.description);

        Button create = view.findViewById(R.id.create_team);
        Button cancel = view.findViewById(R.id.cancel);

        int color = Color.parseColor(ThemeManager.ACCENT_COLOR());
        create.setTextColor(color);
        cancel.setTextColor(color);

        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(view)
                .setTitle(LocalizationManager.translate(title))
                .create();

        // The description is set as given without a translate call, so callers pass text that is
        // already localized; only the title goes through LocalizationManager here.
        descriptionView.setText(description);

        // Replaces the layout's button label, so the same layout can serve actions other than
        // creating a team.
        create.setText(positiveButtonTitle);

        create.setOnClickListener(v -> listener.onClick(dialog, AlertDialog.BUTTON_POSITIVE));
        cancel.setOnClickListener(v -> listener.onClick(dialog, AlertDialog.BUTTON_NEGATIVE));

        return dialog;
    }

    /**
     * Confirmation with a caller-supplied description: okay → BUTTON_POSITIVE and cancel →
     * BUTTON_NEGATIVE; its layout is shared with showRemovePulseSchedule and showDeleteAsset.
     */
    public static AlertDialog showDeletePaymentMethod(Context context, String description, DialogInterface.OnClickListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_delete_stripe_payment_method, null);
        TextView descriptionView = view.findViewById(R.id.description);
        descriptionView.setText(description);

        Button okay = view.findViewById(R.id.okay);
        Button cancel = view.findViewById(R.id.cancel);

        int color = Color.parseColor(ThemeManager.ACCENT_COLOR());
        okay.setTextColor(color);
        cancel.setTextColor(color);

        AlertDialog deleteDialogView = new AlertDialog.Builder(context)
                .setView(view)
                .setTitle(LocalizationManager.translate(context.getString(R.string.delete_payment_method_prompt_title)))
                .create();

        okay.setOnClickListener(v -> listener.onClick(deleteDialogView, AlertDialog.BUTTON_POSITIVE));
        cancel.setOnClickListener(v -> listener.onClick(deleteDialogView, AlertDialog.BUTTON_NEGATIVE));

        return deleteDialogView;
    }

    /**
     * Reuses the payment-method layout, swapping in the schedule description and a relabelled
     * confirm button while keeping okay → POSITIVE and cancel → NEGATIVE.
     */
    public static AlertDialog showRemovePulseSchedule(Context context, DialogInterface.OnClickListener listener) {
        // The same layout is inflated fresh on every call, so relabelling its views here does not
        // affect the other dialogs that share it.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_delete_stripe_payment_method, null);
        TextView descriptionView = view.findViewById(R.id.description);
        descriptionView.setText(context.getString(R.string.remove_schedule_desc));

        Button okay = view.findViewById(R.id.okay);
        // The relabel must happen on the okay button before the dialog is shown, because the
        // layout's default label belongs to the payment-method prompt.
        okay.setText(LocalizationManager.translate(context.getString(R.string.remove_download_title)));
        Button cancel = view.findViewById(R.id.cancel);

        int color = Color.parseColor(ThemeManager.ACCENT_COLOR());
        okay.setTextColor(color);
        cancel.setTextColor(color);

        AlertDialog deleteDialogView = new AlertDialog.Builder(context)
                .setView(view)
                .setTitle(LocalizationManager.translate(context.getString(R.string.remove_schedule)))
                .create();

        okay.setOnClickListener(v -> listener.onClick(deleteDialogView, AlertDialog.BUTTON_POSITIVE));
        cancel.setOnClickListener(v -> listener.onClick(deleteDialogView, AlertDialog.BUTTON_NEGATIVE));

        return deleteDialogView;
    }

    /**
     * Delete confirmation where the caller supplies both title and description; the title goes
     * into the builder exactly as passed, with no translation.
     */
    public static AlertDialog showDeleteAsset(Context context, String title, String description, DialogInterface.OnClickListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_delete_stripe_payment_method, null);
        TextView descriptionView = view.findViewById(R.id.description);
        descriptionView.setText(description);

        // The layout's okay button serves as the delete button and keeps the POSITIVE mapping;
        // only its label changes.
        Button delete = view.findViewById(R.id.okay);
        delete.setText(LocalizationManager.translate(context.getString(R.string.delete)));
        Button cancel = view.findViewById(R.id.cancel);

        int color = Color.parseColor(ThemeManager.ACCENT_COLOR());
        delete.setTextColor(color);
        cancel.setTextColor(color);

        AlertDialog deleteDialogView = new AlertDialog.Builder(context)
                .setView(view)
                .setTitle(title)
                .create();

        delete.setOnClickListener(v -> listener.onClick(deleteDialogView, AlertDialog.BUTTON_POSITIVE));
        cancel.setOnClickListener(v -> listener.onClick(deleteDialogView, AlertDialog.BUTTON_NEGATIVE));

        return deleteDialogView;
    }

    // -------------------------------------------------- Utils -----------------------------------
    private static void paintImageView(ImageView phoneImage, int color) {
        //local reference
        Drawable phoneDrawable = phoneImage.getDrawable().mutate();
        // mutate() gives this ImageView its own drawable state, so the colour filters below do not
        // tint other views that load the same drawable resource; setting it back ensures the view
        // draws the mutated copy.
        phoneImage.setImageDrawable(phoneDrawable);

        //paint the background with the given color and the image white
        phoneImage.getBackground().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        // Background and foreground take separate filters: the background gets the caller's colour
        // while the icon itself is painted white on top of it.
        phoneImage.getDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
    }
}
