/*
 * Builds the app's dialogs from translated resource strings in two ways. The fragment path
 * (newInstance, onAttach, onCreateDialog) keeps its texts and status in the arguments bundle and
 * finds its listener from the caller, the parent fragment or the activity. The AlertDialog path
 * chains the private helpers builder, notice, confirm and paint, each ending in paintDialog. Most
 * factories pass one DialogInterface.OnClickListener to every button, so the caller tells choices
 * apart by the which argument. passwordDialog installs its own show listener because a dialog
 * keeps only one, and that one must both paint and gate the Delete button.
 */
package com.renlenor.mybuilder.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.features.asset_detail.ShareActionType;
import com.renlenor.mybuilder.features.drips_campaign.interfaces.NoticeDialogListener;
import com.renlenor.mybuilder.features.samples.viewmodels.ContactsPickerViewModel;

import java.util.List;

/**
 * The app's confirmation and notice dialogs. As a DialogFragment (newInstance, dialogNoContact) it
 * shows the title, message and buttons given in its arguments ("extra_title", "extra_message",
 * "extra_pos_button", "extra_neg_button") and reports the taps to a NoticeDialogListener, the
 * positive one with "extra_status". The static factories return created AlertDialogs, their texts
 * translated and their buttons painted with the accent colour, which the caller still has to show.
 */
public class ConfirmationDialog extends DialogFragment {

    /**
     * The only keys onCreateDialog reads; EXTRA_STATUS falls back to 0 when the caller sets none.
     */
    private static final String EXTRA_TITLE = "extra_title";
    private static final String EXTRA_MESSAGE = "extra_message";
    private static final String EXTRA_POS_BUTTON = "extra_pos_button";
    private static final String EXTRA_NEG_BUTTON = "extra_neg_button";
    private static final String EXTRA_STATUS = "extra_status";

    /**
     * Set by newInstance, or filled by onAttach when still null. Both button handlers check it for
     * null, so a dialog with no listener still closes on a tap, just without a callback.
     */
    private NoticeDialogListener mListener;

    /**
     * The listener lives in a field, not the bundle, so args carries only texts and status; an
     * instance made without newInstance relies on onAttach to find one.
     */
    public static ConfirmationDialog newInstance(@Nullable NoticeDialogListener listener, Bundle args) {
        ConfirmationDialog dialog = new ConfirmationDialog();
        dialog.mListener = listener;
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A listener given by the caller wins. Otherwise the parent fragment is tried before the
        // host activity, so a dialog shown from a child fragment reports to that fragment.
        if (mListener == null) {
            if (getParentFragment() instanceof NoticeDialogListener) {
                mListener = (NoticeDialogListener) getParentFragment();
            } else if (context instanceof NoticeDialogListener) {
                mListener = (NoticeDialogListener) context;
            }
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Missing arguments act as an empty bundle: null title and message, no button texts and
        // status 0, which still leaves the one fallback button below.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        String positive = args.getString(EXTRA_POS_BUTTON);
        String negative = args.getString(EXTRA_NEG_BUTTON);
        // Read once here and handed back unchanged by the positive tap, so one listener can tell
        // several dialogs apart by status.
        int status = args.getInt(EXTRA_STATUS, 0);

        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setTitle(args.getString(EXTRA_TITLE))
                .setMessage(args.getString(EXTRA_MESSAGE));
        // The positive button exists only when its text is given.
        if (!TextUtils.isEmpty(positive)) {
            builder.setPositiveButton(positive, (dialog, which) -> {
                if (mListener != null) mListener.onDialogPositiveClick(status);
            });
        }
        // Without any button text the dialog still gets one button to close it.
        if (!TextUtils.isEmpty(negative) || TextUtils.isEmpty(positive)) {
            // Example: dialogNoContact gives only a negative text, so it gets one button that
            // reports onDialogNegativeClick. With neither text, that single button reads the
            // translated okay string.
            builder.setNegativeButton(!TextUtils.isEmpty(negative) ? negative : text(requireContext(), R.string.okay),
                    (dialog, which) -> {
                        if (mListener != null) mListener.onDialogNegativeClick();
                    });
        }
        AlertDialog dialog = builder.create();
        // Painting is tied to showing, so it takes effect when the fragment displays the dialog.
        paintDialog(dialog);
        return dialog;
    }

    /** Paints the dialog's buttons with the accent colour once it is shown. */
    public static void paintDialog(AlertDialog dialog) {
        // The accent colour is parsed at show time, not build time, so it follows the theme then
        // in force. Buttons that were never set come back null and are skipped, covering dialogs
        // with one, two or three buttons.
        dialog.setOnShowListener(d -> {
            int color = Color.parseColor(ThemeManager.ACCENT_COLOR());
            int[] buttons = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL};
            for (int which : buttons) {
                Button button = dialog.getButton(which);
                if (button != null) button.setTextColor(color);
            }
        });
    }

    /**
     * Every resource text shown by this class passes through here, so it is translated by
     * LocalizationManager before display.
     */
    private static String text(Context context, int resId) {
        return LocalizationManager.translate(context.getString(resId));
    }

    /**
     * Shared start for most factories: translated title and message from resources.
     */
    private static AlertDialog.Builder builder(Context context, int titleRes, int messageRes) {
        return new AlertDialog.Builder(context)
                .setTitle(text(context, titleRes))
                .setMessage(text(context, messageRes));
    }

    /**
     * Creates the dialog and hooks the paint; the caller still has to call show.
     */
    private static AlertDialog paint(AlertDialog.Builder builder) {
        AlertDialog dialog = builder.create();
        paintDialog(dialog);
        return dialog;
    }

    /** A notice with a single OK button. */
    private static AlertDialog notice(Context context, int titleRes, int messageRes) {
        // A null listener makes OK just close the dialog with no callback.
        return paint(builder(context, titleRes, messageRes).setPositiveButton(text(context, R.string.okay), null));
    }

    /** A question answered with the given positive text or Cancel, both reported to the listener. */
    private static AlertDialog confirm(Context context, int titleRes, int messageRes, int positiveRes,
                                       DialogInterface.OnClickListener listener) {
        // Both buttons share the listener, which gets BUTTON_POSITIVE or BUTTON_NEGATIVE as which;
        // back or an outside tap cancels without calling it.
        return paint(builder(context, titleRes, messageRes)
                .setPositiveButton(text(context, positiveRes), listener)
                .setNegativeButton(text(context, R.string.cancel), listener));
    }

    /**
     * Title and message are shown as given and only the OK text is translated, unlike the
     * resource-based helpers.
     */
    public static AlertDialog showGenericDialog(Context context, String title, String message) {
        return paint(new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(text(context, R.string.okay), null));
    }

    public static ConfirmationDialog dialogNoContact(Context context, NoticeDialogListener listener) {
        Bundle args = new Bundle();
        args.putString(EXTRA_TITLE, text(context, R.string.dialog_no_contact_title));
        args.putString(EXTRA_MESSAGE, text(context, R.string.dialog_no_contact_message));
        args.putString(EXTRA_NEG_BUTTON, text(context, R.string.okay));
        ConfirmationDialog dialog = newInstance(listener, args);
        // On a DialogFragment this blocks back and outside taps, so only the button closes it.
        dialog.setCancelable(false);
        return dialog;
    }

    // Maintenance

    public static AlertDialog maintenanceMode(Context context, String title, String message) {
        // Same dialog with no dismiss callback.
        return maintenanceMode(context, title, message, null);
    }

    /** The server is in maintenance: the dialog can't be cancelled, closing it calls onDismiss. */
    public static AlertDialog maintenanceMode(Context context, String title, String message,
                                              @Nullable DialogInterface.OnDismissListener onDismiss) {
        // A null title or message falls back to the translated maintenance texts, so callers may
        // pass either, both or neither.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title != null ? title : text(context, R.string.maintenance_title))
                .setMessage(message != null ? message : text(context, R.string.maintenance_message))
                .setCancelable(false)
                .setPositiveButton(text(context, R.string.okay), null)
                .setOnDismissListener(onDismiss)
                .create();
        paintDialog(dialog);
        return dialog;
    }

    // Updates, terms, account

    public static AlertDialog newUpdateAvailable(Context context, DialogInterface.OnClickListener listener) {
        // Both choices go to the listener; the dialog can still be cancelled, and then neither is
        // reported.
        return paint(builder(context, R.string.update_available_title, R.string.update_available_message)
                .setPositiveButton(text(context, R.string.update_now), listener)
                .setNegativeButton(text(context, R.string.update_later), listener));
    }

    /** The installed version is below the minimum: only updating closes the dialog. */
    public static AlertDialog newUpdateAvailableForced(Context context, DialogInterface.OnClickListener listener) {
        // Back and outside taps are ignored, so the positive button is the only way out;
        // AlertDialog still dismisses after calling the listener.
        return paint(builder(context, R.string.update_available_title, R.string.update_required_message)
                .setCancelable(false)
                .setPositiveButton(text(context, R.string.update_now), listener));
    }

    public static AlertDialog acceptTermsConditions(Context context, DialogInterface.OnClickListener listener) {
        // Not cancellable; the listener tells the three choices apart by which: POSITIVE accept,
        // NEGATIVE read, NEUTRAL logout.
        return paint(builder(context, R.string.terms_updated_title, R.string.terms_updated_message)
                .setCancelable(false)
                .setPositiveButton(text(context, R.string.terms_accept), listener)
                .setNegativeButton(text(context, R.string.terms_read), listener)
                .setNeutralButton(text(context, R.string.logout), listener));
    }

    public static AlertDialog showDefaultUserNotification(Context context) {
        return notice(context, R.string.default_user_title, R.string.default_user_message);
    }

    public static AlertDialog logoutConfirmation(Context context, DialogInterface.OnClickListener listener) {
        // The logout string serves as both the title and the positive text.
        return confirm(context, R.string.logout, R.string.logout_confirmation_message, R.string.logout, listener);
    }

    public static AlertDialog clearCacheConfirmation(Context context, DialogInterface.OnClickListener listener) {
        return confirm(context, R.string.clear_cache_title, R.string.clear_cache_message, R.string.clear_cache_confirm, listener);
    }

    public static AlertDialog deleteAccountConfirmation(Context context, DialogInterface.OnClickListener listener) {
        return confirm(context, R.string.delete_account_title, R.string.delete_account_message, R.string.delete, listener);
    }

    /** Asks for the password in R.id.delete_password; the caller reads it from the dialog. */
    public static AlertDialog deleteAccountConfirmationWithPassword(Context context, DialogInterface.OnClickListener listener) {
        // Inflated with no parent because the dialog becomes its parent in setView. The layout
        // must hold R.id.delete_password for passwordDialog. With no password to match, any
        // non-empty text enables Delete.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_password, null);
        return passwordDialog(context, view, R.string.delete_account_title, R.string.delete_account_password_message, listener, null);
    }

    /** Deletes every contact once the user's own password is typed in R.id.delete_password. */
    public static AlertDialog deleteContactsConfirmationWithPassword(Context context, DialogInterface.OnClickListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_password, null);
        // The stored password is read once when the dialog is built. Delete enables only on an
        // exact, case-sensitive match, so typing "abc" against "Abc" keeps it off. A null stored
        // password acts like no match check.
        return passwordDialog(context, view, R.string.delete_contacts_title, R.string.delete_contacts_password_message, listener,
                UserManager.getPassword());
    }

    /**
     * Delete stays disabled while the field is empty or, when a password to match is given,
     * differs from it.
     */
    private static AlertDialog passwordDialog(Context context, View view, int titleRes, int messageRes,
                                              DialogInterface.OnClickListener listener, @Nullable String expected) {
        // The hint is set in code so it is translated like the other texts.
        EditText password = view.findViewById(R.id.delete_password);
        password.setHint(text(context, R.string.password));
        AlertDialog dialog = builder(context, titleRes, messageRes)
                .setView(view)
                .setPositiveButton(text(context, R.string.delete), listener)
                .setNegativeButton(text(context, R.string.cancel), listener)
                .create();
        // Stands in for paintDialog, since a second show listener would replace the first. The
        // buttons exist only once the dialog is shown, so painting them and starting Delete
        // disabled must happen here.
        dialog.setOnShowListener(d -> {
            int color = Color.parseColor(ThemeManager.ACCENT_COLOR());
            Button positive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(color);
            positive.setTextColor(color);
            positive.setEnabled(false);
            // Only afterTextChanged acts, re-checking the whole field after every edit.
            password.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    String typed = s.toString();
                    // Example: expected null, typing "x" enables Delete and clearing the field
                    // disables it again. With expected set, each keystroke before the full match
                    // keeps it disabled.
                    positive.setEnabled(!typed.isEmpty() && (expected == null || expected.equals(typed)));
                }
            });
        });
        return dialog;
    }

    // Contacts

    public static AlertDialog deleteContactsConfirmation(Context context, DialogInterface.OnClickListener listener, int count) {
        // count fills the message's format placeholder using the default locale's number
        // formatting.
        return paint(new AlertDialog.Builder(context)
                .setTitle(text(context, R.string.delete_contacts_title))
                .setMessage(String.format(text(context, R.string.delete_contacts_count_message), count))
                .setPositiveButton(text(context, R.string.delete), listener)
                .setNegativeButton(text(context, R.string.cancel), listener));
    }

    public static AlertDialog unhideContact(Context context, DialogInterface.OnClickListener listener, int count) {
        // Cancel has no listener here, so only Unhide reaches the caller.
        return paint(new AlertDialog.Builder(context)
                .setTitle(text(context, R.string.unhide_contacts_title))
                .setMessage(String.format(text(context, R.string.unhide_contacts_message), count))
                .setPositiveButton(text(context, R.string.unhide), listener)
                .setNegativeButton(text(context, R.string.cancel), null));
    }

    public static AlertDialog contactsPermissionsRationale(Context context) {
        return notice(context, R.string.contacts_permission_title, R.string.contacts_permission_rationale);
    }

    /** The permission was denied for good: positive leads to the app's system settings. */
    public static AlertDialog contactsPermissionsNeverRationale(Context context, DialogInterface.OnClickListener listener) {
        // Both Open settings and Cancel go to the listener, which decides from which.
        return confirm(context, R.string.contacts_permission_title, R.string.contacts_permission_never, R.string.open_settings, listener);
    }

    public static AlertDialog contactsDataPrivacy(Context context, DialogInterface.OnClickListener listener) {
        // Not cancellable: the user has to agree or cancel, and both reach the listener.
        return paint(builder(context, R.string.contacts_data_privacy_title, R.string.contacts_data_privacy_message)
                .setCancelable(false)
                .setPositiveButton(text(context, R.string.agree), listener)
                .setNegativeButton(text(context, R.string.cancel), listener));
    }

    public static AlertDialog contactsNotNow(Context context, DialogInterface.OnClickListener listener) {
        return confirm(context, R.string.contacts_not_now_title, R.string.contacts_not_now_message, R.string.not_now, listener);
    }

    public static AlertDialog confirmContactsAll(Context context, DialogInterface.OnClickListener listener) {
        // The three sync confirmations share title and OK button and differ only in message.
        return confirm(context, R.string.contacts_sync_title, R.string.contacts_sync_all_message, R.string.okay, listener);
    }

    public static AlertDialog confirmContactsSelect(Context context, DialogInterface.OnClickListener listener) {
        return confirm(context, R.string.contacts_sync_title, R.string.contacts_sync_select_message, R.string.okay, listener);
    }

    public static AlertDialog confirmContactsNone(Context context, DialogInterface.OnClickListener listener) {
        return confirm(context, R.string.contacts_sync_title, R.string.contacts_sync_none_message, R.string.okay, listener);
    }

    public static AlertDialog contactAlreadyAdded(Context context) {
        return notice(context, R.string.magic_whoops, R.string.contact_already_added);
    }

    public static AlertDialog incorrectCountry(Context context) {
        return notice(context, R.string.magic_whoops, R.string.contact_incorrect_country);
    }

    public static AlertDialog identicalAddress(Context context) {
        return notice(context, R.string.magic_whoops, R.string.contact_identical_address);
    }

    public static AlertDialog contactMissingInfo(Context context, List<ContactsPickerViewModel.InfoMissing> missing,
                                                 @Nullable DialogInterface.OnClickListener listener) {
        // Defaults to the editable form with Edit and Cancel buttons.
        return contactMissingInfo(context, missing, listener, true);
    }

    /**
     * Lists what the contact lacks, one line each. With editable, positive offers to edit the
     * contact; otherwise the dialog only informs.
     */
    public static AlertDialog contactMissingInfo(Context context, List<ContactsPickerViewModel.InfoMissing> missing,
                                                 @Nullable DialogInterface.OnClickListener listener, boolean editable) {
        return missingInfo(context, R.string.contact_missing_info_message, missing, listener, editable);
    }

    public static AlertDialog contactMissingInfoFilter(Context context, List<ContactsPickerViewModel.InfoMissing> missing,
                                                       @Nullable DialogInterface.OnClickListener listener) {
        return missingInfo(context, R.string.contact_missing_info_filter_message, missing, listener, true);
    }

    private static AlertDialog missingInfo(Context context, int messageRes, List<ContactsPickerViewModel.InfoMissing> missing,
                                           @Nullable DialogInterface.OnClickListener listener, boolean editable) {
        // Example: two missing items give the translated intro followed by two new lines, each
        // starting with a bullet and the translated text of that item. An empty list leaves just
        // the intro.
        StringBuilder message = new StringBuilder(text(context, messageRes));
        for (ContactsPickerViewModel.InfoMissing info : missing) {
            message.append("\n\u2022 ").append(text(context, info.getTextResource()));
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(text(context, R.string.contact_missing_info_title))
                .setMessage(message.toString());
        // Editable sends both choices to the listener; otherwise a single OK closes the dialog,
        // and the listener is not used.
        if (editable) {
            builder.setPositiveButton(text(context, R.string.edit_contact), listener)
                    .setNegativeButton(text(context, R.string.cancel), listener);
        } else {
            builder.setPositiveButton(text(context, R.string.okay), null);
        }
        return paint(builder);
    }

    /** The contact lacks what the share action needs (1 = email, 2 = phone, else an address). */
    public static AlertDialog contactMissingInfo(Context context, int shareAction, DialogInterface.OnClickListener listener) {
        int messageRes;
        switch (shareAction) {
            case 1:
                messageRes = R.string.contact_missing_email;
                break;
            case 2:
                messageRes = R.string.contact_missing_phone;
                break;
            // Any value other than 1 or 2, such as 0 or 3, lands here.
            default:
                messageRes = R.string.contact_missing_address;
                break;
        }
        // Both buttons go to the listener, which decides whether to open the contact editor.
        return paint(builder(context, R.string.contact_missing_info_title, messageRes)
                .setPositiveButton(text(context, R.string.edit_contact), listener)
                .setNegativeButton(text(context, R.string.cancel), listener));
    }

    public static AlertDialog verifyAddressError(Context context, String message, DialogInterface.OnClickListener listener) {
        // The message arrives already written and is shown untranslated; only the title and
        // buttons are translated.
        return paint(new AlertDialog.Builder(context)
                .setTitle(text(context, R.string.verify_address_error_title))
                .setMessage(message)
                .setPositiveButton(text(context, R.string.edit_contact), listener)
                .setNegativeButton(text(context, R.string.cancel), listener));
    }

    public static AlertDialog showUnableVerifyAddressDialog(Context context, DialogInterface.OnClickListener listener) {
        return confirm(context, R.string.verify_address_error_title, R.string.unable_verify_address_message,
                R.string.use_anyway, listener);
    }

    public static AlertDialog cantShipToAddress(Context context, String message) {
        // Translated title with the caller's message as given.
        return showGenericDialog(context, text(context, R.string.cant_ship_title), message);
    }

    public static AlertDialog showMissingInformationExternalContact(Context context, String message) {
        return showGenericDialog(context, text(context, R.string.contact_missing_info_title), message);
    }

    // Sharing and composing

    public static AlertDialog shareTypeUnavailable(Context context, ShareActionType type) {
        // Only the download type gets its own message; every other share type shares the generic
        // one.
        int messageRes = type == ShareActionType.TYPE_DOWNLOAD
                ? R.string.share_download_unavailable : R.string.share_type_unavailable;
        return notice(context, R.string.magic_whoops, messageRes);
    }

    public static AlertDialog notEnoughCredits(Context context, DialogInterface.OnClickListener listener) {
        // Buy credits and Cancel both reach the listener.
        return confirm(context, R.string.not_enough_credits_title, R.string.not_enough_credits_message,
                R.string.buy_credits, listener);
    }

    public static AlertDialog confirmDiscardMessage(Context context, DialogInterface.OnClickListener listener) {
        return confirm(context, R.string.discard_message_title, R.string.discard_message_message, R.string.discard, listener);
    }

    public static AlertDialog messageTooSimilar(Context context) {
        return notice(context, R.string.magic_whoops, R.string.message_too_similar);
    }

    /** The message is over the network's length: positive sends it on anyway. */
    public static AlertDialog messageTooLong(Context context, DialogInterface.OnClickListener listener) {
        return confirm(context, R.string.message_too_long_title, R.string.message_too_long_message, R.string.continue_anyway, listener);
    }

    // Media

    public static AlertDialog showVideoTooShort(Context context) {
        return notice(context, R.string.magic_whoops, R.string.video_too_short);
    }

    public static AlertDialog videoStillUploading(Context context) {
        return notice(context, R.string.video_uploading_title, R.string.video_uploading_message);
    }

    public static AlertDialog confirmDiscardAddTool(Context context, int messageRes, DialogInterface.OnClickListener listener) {
        // The caller picks the message resource; the title and Discard button are fixed.
        return confirm(context, R.string.discard_message_title, messageRes, R.string.discard, listener);
    }

    public static AlertDialog learnCompleteMedia(Context context) {
        return notice(context, R.string.learn_complete_media_title, R.string.learn_complete_media_message);
    }

    // Drips and reminders

    public static AlertDialog confirmDripStart(Context context, DialogInterface.OnClickListener listener) {
        return confirm(context, R.string.drip_start_title, R.string.drip_start_message, R.string.drip_start, listener);
    }

    public static AlertDialog dripAlreadyActive(Context context, @Nullable String contactName, @Nullable String dripTitle) {
        // Null names become empty strings so the format still fills both placeholders, contact
        // name first and drip title second.
        return paint(new AlertDialog.Builder(context)
                .setTitle(text(context, R.string.magic_whoops))
                .setMessage(String.format(text(context, R.string.drip_already_active),
                        contactName != null ? contactName : "", dripTitle != null ? dripTitle : ""))
                .setPositiveButton(text(context, R.string.okay), null));
    }

    public static AlertDialog showNoRecipientSelected(Context context) {
        return notice(context, R.string.magic_whoops, R.string.no_recipient_selected);
    }

    /** Only positive deletes: the listener is called for that button alone. */
    public static AlertDialog confirmDeleteReminder(Context context, DialogInterface.OnClickListener listener) {
        return paint(builder(context, R.string.delete_reminder_title, R.string.delete_reminder_message)
                .setPositiveButton(text(context, R.string.delete), listener)
                .setNegativeButton(text(context, R.string.cancel), null));
    }

    // Teams

    public static AlertDialog showRequiredTeamCode(Context context) {
        // Single OK notice with no callback.
        return notice(context, R.string.magic_whoops, R.string.team_code_required);
    }

    public static AlertDialog showLeaveTeamAlert(Context context, DialogInterface.OnClickListener listener) {
        // Leave and Cancel both reach the listener.
        return confirm(context, R.string.leave_team_title, R.string.leave_team_message, R.string.leave, listener);
    }

    public static AlertDialog showDeleteTeamAlert(Context context, DialogInterface.OnClickListener listener) {
        return confirm(context, R.string.delete_team_title, R.string.delete_team_message, R.string.delete, listener);
    }

    // OAuth

    public static AlertDialog showOauthAlert(Context context, DialogInterface.OnClickListener listener) {
        // The two OAuth dialogs share title and Login button and differ only in their message
        // resource.
        return confirm(context, R.string.oauth_required_title, R.string.oauth_required_message, R.string.login, listener);
    }

    public static AlertDialog showOAuthDialog(Context context, DialogInterface.OnClickListener listener) {
        return confirm(context, R.string.oauth_required_title, R.string.oauth_credits_message, R.string.login, listener);
    }
}
