/*
 * Runs the screen that deletes all contacts, with a presenter making the actual data calls and
 * calling back into this view. onCreateView inflates the layout, wires the delete button and
 * attaches a new presenter. Each onResume asks that presenter whether contacts exist, and the
 * answer comes back through showNoContacts or showError. A delete tap first offers a backup
 * choice, then, on the positive branch, a password confirmation before deletion.
 */
package com.renlenor.mybuilder.features.settings;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseFragment;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.databinding.FragmentDeleteContactsBinding;
import com.renlenor.mybuilder.features.settings.contracts.DeleteContactsFragmentContract;
import com.renlenor.mybuilder.features.settings.presenters.DeleteContactsFragmentPresenter;
import com.renlenor.mybuilder.ui.ConfirmationDialog;
import com.renlenor.mybuilder.ui.DialogFactory;

public class DeleteContactsFragment extends BaseFragment implements DeleteContactsFragmentContract.View {

    private FragmentDeleteContactsBinding mUnbinder;
    private DeleteContactsFragmentPresenter mPresenter;

    TextView tvNoContacts;

    View vDeleteButton;

    /**
     * Arguments are an empty Bundle, so nothing but the instance itself is passed in.
     */
    public static DeleteContactsFragment newInstance() {
        DeleteContactsFragment fragment = new DeleteContactsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept so the view fields below can be read from it; onDestroyView releases
        // it.
        View view = (mUnbinder = FragmentDeleteContactsBinding.inflate(inflater, container, false)).getRoot();
        setHasOptionsMenu(true);
        updateMenu(view, LocalizationManager.translate(getString(R.string.contacts_delete)));

        tvNoContacts = mUnbinder.noContacts;
        vDeleteButton = mUnbinder.deleteContactsButton;

        mUnbinder.deleteContactsButton.setOnClickListener(this::onDeleteAllContactsClick);

        // A fresh presenter is made each time the view is created, and it must exist before
        // onResume calls it.
        mPresenter = new DeleteContactsFragmentPresenter(getContext());
        mPresenter.attachView(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the empty message and the button are kept in step with contacts
        // changed while away.
        mPresenter.checkContactsPresent();
    }

    private void showDeleteContactsDialog() {
        ConfirmationDialog.deleteContactsConfirmationWithPassword(getContext(), (dialog, which) -> {
            // Only the positive button deletes; any other button leaves the contacts as they are.
            if (which == DialogInterface.BUTTON_POSITIVE) {
                mPresenter.deleteAllContacts();
            }
        }).show();
    }

    @Override
    public void showError(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showNoContacts(boolean showNoContacts) {
        // The two views are mutually exclusive: true shows the empty message and hides the delete
        // button, false does the reverse.
        tvNoContacts.setVisibility(showNoContacts ? View.VISIBLE : View.GONE);
        vDeleteButton.setVisibility(showNoContacts ? View.GONE : View.VISIBLE);
    }

    public void onDeleteAllContactsClick(View view) {
        DialogFactory.showDeleteContactsBackupDialog(getContext(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Any button other than positive or neutral falls through to the dismiss with no
                // action.
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        showDeleteContactsDialog();
                        break;

                    case DialogInterface.BUTTON_NEUTRAL:
                        mPresenter.backupDeleteContacts();
                        break;
                }
                // Dismissing after either branch closes this dialog whether or not the
                // confirmation dialog follows.
                dialog.dismiss();
            }
        }).show();
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before the binding is cleared, ending its link to this view
        // while the views still exist.
        mPresenter.detachView();
        super.onDestroyView();
        mUnbinder = null;
    }
}
