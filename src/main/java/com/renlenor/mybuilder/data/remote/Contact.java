/*
 * Carries a contact between the server's JSON, which Gson fills through the @SerializedName
 * fields, and the app's screens, which pass it in a Parcel. The derived getters build the display
 * name and the phone list from the raw fields. toMap turns the editable fields back into request
 * parameters. The Parcel constructor must read the fields in exactly the order that writeToParcel
 * writes them.
 */
package com.renlenor.mybuilder.data.remote;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A contact as the server sends it (contacts/view, contacts/index, the contact an add/edit
 * stored). ContactDetail is the local, richer form built from it.
 */
public class Contact implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("first_name")
    @Expose
    private String firstName;

    @SerializedName("last_name")
    @Expose
    private String lastName;

    @SerializedName("full_name")
    @Expose
    private String fullName;

    @SerializedName("company")
    @Expose
    private String company;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("phone")
    @Expose
    private String phone;

    @SerializedName("phone2")
    @Expose
    private String phone2;

    @SerializedName("sms_phone")
    @Expose
    private String smsPhone;

    @SerializedName("address")
    @Expose
    private String address;

    @SerializedName("address2")
    @Expose
    private String address2;

    @SerializedName("city")
    @Expose
    private String city;

    @SerializedName("state")
    @Expose
    private String state;

    @SerializedName("zip")
    @Expose
    private String zip;

    @SerializedName("country")
    @Expose
    private String country;

    @SerializedName("notes")
    @Expose
    private String notes;

    @SerializedName("folders")
    @Expose
    private String folders;

    @SerializedName("photo_url")
    @Expose
    private String photoUrl;

    @SerializedName("third_party_id")
    @Expose
    private String thirdPartyId;

    /**
     * Gson leaves this false when the answer has no is_editable field, so a missing flag reads as
     * not editable.
     */
    @SerializedName("is_editable")
    @Expose
    private boolean editable;

    @SerializedName("active_request")
    @Expose
    private String activeRequest;

    @SerializedName("address_verified")
    @Expose
    private String addressVerified;

    /**
     * Like editable, this defaults to false when the answer lacks can_ship_to, so shipping is
     * refused unless the server says yes.
     */
    @SerializedName("can_ship_to")
    @Expose
    private boolean canShipTo;

    @SerializedName("can_ship_to_message")
    @Expose
    private String canShipToMessage;

    /**
     * The samples already sent, as the server lists them; null when the field is absent from the
     * answer.
     */
    @SerializedName("sent_samples")
    @Expose
    private List<String> sentSamples;

    /**
     * Gson creates instances through this no-argument constructor and then sets the annotated
     * fields directly, without calling the setters.
     */
    public Contact() {
    }

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }

    public String getFirstName() { return firstName; }
    public void setFirstName(String firstName) { this.firstName = firstName; }

    public String getLastName() { return lastName; }
    public void setLastName(String lastName) { this.lastName = lastName; }

    /** The server's full name, else first and last name joined. */
    public String getFullName() {
        // TextUtils.isEmpty treats null and "" alike, so either one falls through to the joined
        // name. Example: first "Ann" and last null give "Ann " trimmed to "Ann"; both null give
        // "".
        if (!TextUtils.isEmpty(fullName)) return fullName;
        return ((firstName == null ? "" : firstName) + " " + (lastName == null ? "" : lastName)).trim();
    }
    public void setFullName(String fullName) { this.fullName = fullName; }

    public String getCompany() { return company; }
    public void setCompany(String company) { this.company = company; }

    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }

    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }

    public String getPhone2() { return phone2; }
    public void setPhone2(String phone2) { this.phone2 = phone2; }

    public String getSmsPhone() { return smsPhone; }
    public void setSmsPhone(String smsPhone) { this.smsPhone = smsPhone; }

    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }

    public String getAddress2() { return address2; }
    public void setAddress2(String address2) { this.address2 = address2; }

    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }

    public String getState() { return state; }
    public void setState(String state) { this.state = state; }

    public String getZip() { return zip; }
    public void setZip(String zip) { this.zip = zip; }

    public String getCountry() { return country; }
    public void setCountry(String country) { this.country = country; }

    public String getNotes() { return notes; }
    public void setNotes(String notes) { this.notes = notes; }

    public String getFolders() { return folders; }
    public void setFolders(String folders) { this.folders = folders; }

    public String getPhotoUrl() { return photoUrl; }
    public void setPhotoUrl(String photoUrl) { this.photoUrl = photoUrl; }

    public String getThirdPartyId() { return thirdPartyId; }
    public void setThirdPartyId(String thirdPartyId) { this.thirdPartyId = thirdPartyId; }

    public boolean isEditable() { return editable; }
    public void setEditable(boolean editable) { this.editable = editable; }

    public String getActiveRequest() { return activeRequest; }
    public void setActiveRequest(String activeRequest) { this.activeRequest = activeRequest; }

    public String getAddressVerified() { return addressVerified; }
    public void setAddressVerified(String addressVerified) { this.addressVerified = addressVerified; }

    /** Whether samples can be shipped to this contact's address (the server decides). */
    public boolean isCanShipTo() { return canShipTo; }
    public void setCanShipTo(boolean canShipTo) { this.canShipTo = canShipTo; }

    /** Why samples can't be shipped to this contact. */
    public String getCanShipSoMessage() { return canShipToMessage; }

    public List<String> getSentSamples() { return sentSamples; }
    public void setSentSamples(List<String> sentSamples) { this.sentSamples = sentSamples; }

    /** No server id yet (e.g. a contact read from the device, not saved on the server). */
    public boolean isMissingId() {
        return TextUtils.isEmpty(id);
    }

    public boolean isMissingEmail() {
        return TextUtils.isEmpty(email);
    }

    public boolean isMissingPhone() {
        // True only when the SMS phone, phone and phone 2 are all null or empty.
        return getPhones().isEmpty();
    }

    /** The distinct non-empty numbers, SMS phone first. */
    public List<String> getPhones() {
        List<String> phones = new ArrayList<>();
        // The array order sets the priority, with the SMS phone checked first, and contains drops
        // repeats. Example: sms "555", phone "555", phone2 "777" give [555, 777].
        for (String p : new String[]{smsPhone, phone, phone2}) {
            if (!TextUtils.isEmpty(p) && !phones.contains(p)) phones.add(p);
        }
        return phones;
    }

    public boolean hasMultiplePhones() {
        // Counts distinct numbers, so the same number stored in two fields counts once.
        return getPhones().size() > 1;
    }

    /** The first number there is (SMS phone, phone, phone 2), or "". */
    public String getWhateverPhone() {
        List<String> phones = getPhones();
        return phones.isEmpty() ? "" : phones.get(0);
    }

    /** The fields the contacts/add.json and contacts/edit.json calls take, empty ones left out. */
    public Map<String, String> toMap() {
        // id, full_name, photo_url and the flags and lists read from the server are not put in the
        // map; only the user-editable fields are.
        Map<String, String> map = new HashMap<>();
        put(map, "first_name", firstName);
        put(map, "last_name", lastName);
        put(map, "company", company);
        put(map, "email", email);
        put(map, "phone", phone);
        put(map, "phone2", phone2);
        put(map, "sms_phone", smsPhone);
        put(map, "address", address);
        put(map, "address2", address2);
        put(map, "city", city);
        put(map, "state", state);
        put(map, "zip", zip);
        put(map, "country", country);
        put(map, "notes", notes);
        put(map, "folders", folders);
        put(map, "third_party_id", thirdPartyId);
        return map;
    }

    private static void put(Map<String, String> map, String key, String value) {
        // A field cleared to "" is left out of the map just like a null one, so the map can't tell
        // the two apart.
        if (value != null && !value.isEmpty()) map.put(key, value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in Contact(Parcel) field for field. A new
        // field must go at the same position in both.
        dest.writeString(id);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(fullName);
        dest.writeString(company);
        dest.writeString(email);
        dest.writeString(phone);
        dest.writeString(phone2);
        dest.writeString(smsPhone);
        dest.writeString(address);
        dest.writeString(address2);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(zip);
        dest.writeString(country);
        dest.writeString(notes);
        dest.writeString(folders);
        dest.writeString(photoUrl);
        dest.writeString(thirdPartyId);
        // Booleans travel as a single byte, 1 for true and 0 for false, and are read back with !=
        // 0.
        dest.writeByte(editable ? (byte) 1 : (byte) 0);
        dest.writeString(activeRequest);
        dest.writeString(addressVerified);
        // writeStringList accepts a null list, and createStringArrayList on the read side gives
        // null back.
        dest.writeStringList(sentSamples);
        // canShipTo and its message come after sentSamples, so the constructor must also read them
        // last.
        dest.writeByte(canShipTo ? (byte) 1 : (byte) 0);
        dest.writeString(canShipToMessage);
    }

    /**
     * Rebuilds a Contact from a Parcel written by writeToParcel; reading one field out of order
     * would shift every field after it.
     */
    protected Contact(Parcel in) {
        id = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        fullName = in.readString();
        company = in.readString();
        email = in.readString();
        phone = in.readString();
        phone2 = in.readString();
        smsPhone = in.readString();
        address = in.readString();
        address2 = in.readString();
        city = in.readString();
        state = in.readString();
        zip = in.readString();
        country = in.readString();
        notes = in.readString();
        folders = in.readString();
        photoUrl = in.readString();
        thirdPartyId = in.readString();
        editable = in.readByte() != 0;
        activeRequest = in.readString();
        addressVerified = in.readString();
        sentSamples = in.createStringArrayList();
        canShipTo = in.readByte() != 0;
        canShipToMessage = in.readString();
    }

    /**
     * Parcelable requires this creator so Android can rebuild Contacts, and arrays of them, from
     * Bundles and Intents.
     */
    public static final Creator<Contact> CREATOR = new Creator<Contact>() {
        @Override
        public Contact createFromParcel(Parcel in) {
            return new Contact(in);
        }

        @Override
        public Contact[] newArray(int size) {
            return new Contact[size];
        }
    };
}
