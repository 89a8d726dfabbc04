/*
 * Wires the confirmation screen to DeleteContactsConfirmationFragmentPresenter. onCreateView
 * inflates the binding, localizes the labels, prefills the e-mail field and only then attaches the
 * presenter. Each onResume asks the presenter for the contact count, which comes back through
 * showNumOfContacts. A send tap validates the address and passes it to sendCopyContacts, and
 * failures come back through showError. onDestroyView detaches the presenter before the binding is
 * dropped.
 */
package com.renlenor.mybuilder.features.settings;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseFragment;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.databinding.FragmentDeleteContactsConfirmationBinding;
import com.renlenor.mybuilder.features.settings.contracts.DeleteContactsConfirmationFragmentContract;
import com.renlenor.mybuilder.features.settings.presenters.DeleteContactsConfirmationFragmentPresenter;

/**
 * Last step of deleting all contacts with a backup: says how many contacts go, takes the e-mail
 * address the copy is sent to (the user's own by default) and deletes them once the server has
 * sent it.
 */
public class DeleteContactsConfirmationFragment extends BaseFragment implements DeleteContactsConfirmationFragmentContract.View {

    private FragmentDeleteContactsConfirmationBinding mBinding;
    private DeleteContactsConfirmationFragmentPresenter mPresenter;

    private TextView tvCount;
    private EditText etEmail;
    private View vSendButton;

    public static DeleteContactsConfirmationFragment newInstance() {
        DeleteContactsConfirmationFragment fragment = new DeleteContactsConfirmationFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentDeleteContactsConfirmationBinding.inflate(inflater, container, false);
        View view = mBinding.getRoot();
        updateMenu(view, LocalizationManager.translate(getString(R.string.contacts_delete)));

        tvCount = view.findViewById(R.id.delete_contacts_count);
        etEmail = view.findViewById(R.id.delete_contacts_email);
        vSendButton = view.findViewById(R.id.delete_contacts_send_button);
        ((TextView) view.findViewById(R.id.delete_contacts_email_hint))
                .setText(LocalizationManager.translate(getString(R.string.contacts_delete_copy_email)));
        ((TextView) vSendButton).setText(LocalizationManager.translate(getString(R.string.contacts_delete_send_copy)));

        etEmail.setText(UserManager.getEmail());
        vSendButton.setOnClickListener(this::onSendCopyClick);

        // A new presenter is created for each view. It is attached only after the fields it writes
        // to have been found, so its callbacks find tvCount and vSendButton set.
        mPresenter = new DeleteContactsConfirmationFragmentPresenter(requireContext());
        mPresenter.attachView(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the count is asked for again each time the
        // user returns to this screen.
        mPresenter.checkNumOfContacts();
    }

    private void onSendCopyClick(View view) {
        String email = etEmail.getText().toString().trim();
        if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            etEmail.setError(LocalizationManager.translate(getString(R.string.invalid_email)));
            return;
        }
        // Blocks a second request while the first one runs; an error enables it again.
        vSendButton.setEnabled(false);
        mPresenter.sendCopyContacts(email);
    }

    @Override
    public void showNumOfContacts(String text) {
        tvCount.setText(text);
    }

    @Override
    public void showError(String message) {
        vSendButton.setEnabled(true);
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroyView() {
        // Pairs with attachView in onCreateView. Each new view creates and attaches its own
        // presenter.
        mPresenter.detachView();
        super.onDestroyView();
        // Cleared after super, so the fragment does not keep the old view tree through its binding
        // once the view is gone.
        mBinding = null;
    }
}
