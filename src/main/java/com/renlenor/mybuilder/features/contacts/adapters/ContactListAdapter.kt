/*
 * Binds a list of string arrays into list rows, using element 0 as an optional header and element
 * 1 as the shown value. The layout resource given at construction decides the click handling: the
 * phone layout sends taps to the phone listener, and the contact detail layout sends taps to the
 * email listener. Both listeners are read only when a tap happens, so they can be set before or
 * after rows are drawn.
 */
package com.renlenor.mybuilder.features.contacts.adapters

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.interfaces.OnEmailClicked
import com.renlenor.mybuilder.interfaces.OnPhoneClicked

/**
 * Every array in mData needs at least two elements, because getView reads indexes 0 and 1 without
 * a check.
 */
class ContactListAdapter(private val mData: List<Array<String>>, private val _inflatable: Int) : BaseAdapter() {
    private var mListener: OnEmailClicked? = null
    private var mPhoneListener: OnPhoneClicked? = null

    override fun getCount(): Int {
        return mData.size
    }

    override fun getItem(position: Int): Any {
        return mData[position]
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is reused when one is given, so every view state must be set again on
        // each call; the header is shown or hidden in both branches for that reason.
        val row = convertView ?: LayoutInflater.from(parent.context).inflate(_inflatable, parent, false)

        val contact = getItem(position) as Array<String>

        val header = row.findViewById<View>(R.id.list_item_contact_type) as TextView

        if (!TextUtils.isEmpty(contact[0])) {
            header.show()
            header.text = contact[0]
        } else {
            header.gone()
        }

        val contactValue = row.findViewById<View>(R.id.list_item_contact_value) as TextView
        contactValue.text = contact[1]

        // Any other layout id gets no click listeners from this adapter.
        if (_inflatable == R.layout.list_item_detail_phone) {
            val listener = View.OnClickListener {
                // The field is read at click time, so a null listener makes the tap do nothing.
                val listener = mPhoneListener
                listener?.onPhoneClick(contact[1])
            }
            row.findViewById<View>(R.id.sms_icon).setOnClickListener {
                mPhoneListener?.onMessageClick(contact[1])
            }
            row.findViewById<View>(R.id.llPhoneContainer).setOnClickListener(listener)
        } else if (_inflatable == R.layout.list_item_contact_detail) {
            row.setOnClickListener {
                val listener = mListener
                listener?.onEmailClick(contact[1])
            }
        }

        return row
    }

    fun setEmailListener(listener: OnEmailClicked?) {
        mListener = listener
    }

    fun setPhoneListener(phoneListener: OnPhoneClicked?) {
        mPhoneListener = phoneListener
    }
}
