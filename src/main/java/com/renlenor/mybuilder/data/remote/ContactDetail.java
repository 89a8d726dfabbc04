/*
 * Holds one contact in the form the app's screens use, built from a local database cursor row,
 * from a server Contact, or from a Parcel. Server fields such as the main email, the SMS phone and
 * the address sit beside labelled lists of emails, phones and addresses. The getters merge the
 * two, preferring the server value and falling back to the first list entry. Only fillAddress
 * rebuilds the address list from the address fields; the cursor and Contact constructors call it
 * last. toMap and toSaveMap turn the merged data back into request parameters.
 */
package com.renlenor.mybuilder.data.remote;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.renlenor.mybuilder.features.samples.ReturnAddressFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A contact as the app keeps it: one row of the local jt_persons table (through ContactsDbHelper
 * and ContactsContentProvider) with its emails (jt_persons_email) and phones (jt_persons_phone),
 * plus what the device contact adds (addresses, websites, social accounts, events).
 * id is the local row id, apiContactId the server's id (0 = not on the server yet),
 * deviceContactId the device contact's id (0 = none). folders holds the designation: Hot, Cold,
 * Hidden or empty.
 */
public class ContactDetail implements Parcelable {

    /**
     * isHidden tests these names with contains, so a folders value that holds several names still
     * matches "Hidden".
     */
    public static final String FOLDER_HOT = "Hot";
    public static final String FOLDER_COLD = "Cold";
    public static final String FOLDER_HIDDEN = "Hidden";

    private long id;
    private long apiContactId;
    private long deviceContactId;
    private String firstName;
    private String lastName;
    private String fullName;
    private String orgCompany;
    /**
     * Starts as "", and both building constructors turn a null folders into "". setFolders and the
     * Parcel can still store null, which isHidden checks for.
     */
    private String folders = "";
    private String notes;
    private String photoUrl;
    private String apiEmailMain;
    private String smsPhone;
    private String address;
    private String apiAddress2;
    private String apiCity;
    private String apiState;
    private String apiZip;
    private String apiCountry;
    private String addressVerified;
    private String activeRequest;
    private String thirdPartyId;
    private boolean editable;
    private List<String> sentSamples = new ArrayList<>();

    /** {label, email} pairs. */
    private List<String[]> emailAddresses = new ArrayList<>();
    /** {label, number} pairs. */
    private List<String[]> phoneNumbers = new ArrayList<>();
    /**
     * {label, value} pairs like the emails and phones. They are kept and parcelled but never sent
     * by toMap.
     */
    private List<String[]> socialAccounts = new ArrayList<>();
    private List<String[]> websites = new ArrayList<>();
    private List<String[]> events = new ArrayList<>();
    private List<ReturnAddressFragment.Address> addresses = new ArrayList<>();

    public ContactDetail() {
    }

    /** Reads the jt_persons columns of the cursor's current row; absent columns stay default. */
    public ContactDetail(Cursor cursor) {
        // The cursor must already sit on a row. Each column is looked up by name, so a projection
        // that leaves a column out gives that field its default instead of failing.
        id = getLong(cursor, "_id");
        apiContactId = getLong(cursor, "api_contact_id");
        deviceContactId = getLong(cursor, "device_contact_id");
        firstName = getString(cursor, "first_name");
        lastName = getString(cursor, "last_name");
        fullName = getString(cursor, "full_name");
        orgCompany = getString(cursor, "org_company");
        String f = getString(cursor, "folders");
        folders = f == null ? "" : f;
        notes = getString(cursor, "notes");
        photoUrl = getString(cursor, "photo_url");
        apiEmailMain = getString(cursor, "api_email_main");
        smsPhone = getString(cursor, "sms_phone");
        address = getString(cursor, "address");
        apiAddress2 = getString(cursor, "address2");
        apiCity = getString(cursor, "city");
        apiState = getString(cursor, "state");
        apiZip = getString(cursor, "zip");
        apiCountry = getString(cursor, "country");
        addressVerified = getString(cursor, "address_verified");
        activeRequest = getString(cursor, "active_request");
        thirdPartyId = getString(cursor, "third_party_id");
        // sent_samples is stored as one comma-separated string and is split back into a list here.
        sentSamples = splitList(getString(cursor, "sent_samples"));
        // Builds the address list from the address columns just read.
        fillAddress();
    }

    /** A contact the server sent; a non-numeric server id leaves apiContactId 0. */
    public ContactDetail(Contact contact) {
        // A null contact yields an empty detail: every id is 0 and every list is empty.
        if (contact == null) return;
        try {
            // Example: "123" gives 123. Both "abc" and "" throw and are caught below, and null is
            // tested first, so all three end at 0, meaning not on the server.
            apiContactId = contact.getId() == null ? 0 : Long.parseLong(contact.getId());
        } catch (NumberFormatException e) {
            apiContactId = 0;
        }
        firstName = contact.getFirstName();
        lastName = contact.getLastName();
        // Contact.getFullName already replaces a blank server name with the first and last name
        // joined.
        fullName = contact.getFullName();
        orgCompany = contact.getCompany();
        folders = contact.getFolders() == null ? "" : contact.getFolders();
        notes = contact.getNotes();
        photoUrl = contact.getPhotoUrl();
        apiEmailMain = contact.getEmail();
        smsPhone = contact.getSmsPhone();
        address = contact.getAddress();
        apiAddress2 = contact.getAddress2();
        apiCity = contact.getCity();
        apiState = contact.getState();
        apiZip = contact.getZip();
        apiCountry = contact.getCountry();
        addressVerified = contact.getAddressVerified();
        activeRequest = contact.getActiveRequest();
        thirdPartyId = contact.getThirdPartyId();
        editable = contact.isEditable();
        // The list is copied, so later changes here don't reach the Contact's own list.
        if (contact.getSentSamples() != null) sentSamples = new ArrayList<>(contact.getSentSamples());
        // The server sends no labels, so each entry gets an empty label; the label-keyed getters
        // then key such an entry by its value.
        if (!TextUtils.isEmpty(contact.getEmail())) emailAddresses.add(new String[]{"", contact.getEmail()});
        if (!TextUtils.isEmpty(contact.getSmsPhone())) phoneNumbers.add(new String[]{"", contact.getSmsPhone()});
        // Phones are added SMS phone first, and each is skipped when it repeats an earlier one.
        // This is the same order as Contact.getPhones. Example: sms "555", phone "555", phone2
        // "777" add 555, then 777.
        if (!TextUtils.isEmpty(contact.getPhone()) && !contact.getPhone().equals(contact.getSmsPhone()))
            phoneNumbers.add(new String[]{"", contact.getPhone()});
        if (!TextUtils.isEmpty(contact.getPhone2()) && !contact.getPhone2().equals(contact.getSmsPhone())
                && !contact.getPhone2().equals(contact.getPhone()))
            phoneNumbers.add(new String[]{"", contact.getPhone2()});
        fillAddress();
    }

    private static String getString(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        // getColumnIndex is negative for an absent column; both that case and SQL NULL give null.
        return index < 0 || cursor.isNull(index) ? null : cursor.getString(index);
    }

    private static long getLong(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        // Returns 0 for an absent or NULL column, which the id fields read as none.
        return index < 0 || cursor.isNull(index) ? 0 : cursor.getLong(index);
    }

    private static List<String> splitList(String value) {
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(value)) return list;
        // Example: "a, b,,c " splits into "a", " b", "", "c ", which are trimmed and filtered to
        // [a, b, c].
        for (String s : value.split(",")) {
            if (!s.trim().isEmpty()) list.add(s.trim());
        }
        return list;
    }

    private static boolean isBlank(String value) {
        // Whitespace and the literal text "null" in any case also count as blank, so a stored
        // "null" string never shows up as a name, an email or an address part.
        return value == null || value.trim().isEmpty() || value.equalsIgnoreCase("null");
    }

    // ids

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }

    /** The local row id (what NotesActivity and the detail screen take as "_id"). */
    public long getContactId() { return id; }

    public long getApiContactId() { return apiContactId; }
    public void setApiContactId(long apiContactId) { this.apiContactId = apiContactId; }

    public long getDeviceContactId() { return deviceContactId; }
    public void setDeviceContactId(long deviceContactId) { this.deviceContactId = deviceContactId; }

    // names

    public String getFirstName() { return firstName; }
    public void setFirstName(String firstName) { this.firstName = firstName; }

    public String getLastName() { return lastName; }
    public void setLastName(String lastName) { this.lastName = lastName; }

    /**
     * Returns the same value as getLastName.
     */
    public String getLastname() { return lastName; }

    /** The stored full name, else first and last name joined, else the company. */
    public String getFullName() {
        // Example: fullName "null" with first and last null and company "Acme" gives "Acme". With
        // first "Ann" added, it gives "Ann".
        if (!isBlank(fullName)) return fullName;
        String name = ((firstName == null ? "" : firstName) + " " + (lastName == null ? "" : lastName)).trim();
        if (name.isEmpty() && orgCompany != null) return orgCompany;
        return name;
    }
    public void setFullName(String fullName) { this.fullName = fullName; }

    public String getName() { return getFullName(); }

    public String getOrgCompany() { return orgCompany; }
    public void setOrgCompany(String orgCompany) { this.orgCompany = orgCompany; }

    // designation and state

    public String getFolders() { return folders; }
    public void setFolders(String folders) { this.folders = folders; }

    public boolean isHidden() {
        // This is a substring test, so a folders value that contains "Hidden" anywhere counts.
        return folders != null && folders.contains(FOLDER_HIDDEN);
    }

    /** A company-only entry: no first or last name but an organisation. */
    public boolean isBusiness() {
        return TextUtils.isEmpty(firstName) && TextUtils.isEmpty(lastName) && !TextUtils.isEmpty(orgCompany);
    }

    public String getNotes() { return notes; }
    public void setNotes(String notes) { this.notes = notes; }

    public String getPhotoUrl() { return photoUrl; }
    public void setPhotoUrl(String photoUrl) { this.photoUrl = photoUrl; }

    public String getActiveRequest() { return activeRequest; }
    public void setActiveRequest(String activeRequest) { this.activeRequest = activeRequest; }

    public String getThirdPartyId() { return thirdPartyId; }
    public void setThirdPartyId(String thirdPartyId) { this.thirdPartyId = thirdPartyId; }

    /** Whether the external system lets the user edit this contact. */
    public boolean isEditable() { return editable; }
    public void setEditable(boolean editable) { this.editable = editable; }

    public List<String> getSentSamples() { return sentSamples; }
    public void setSentSamples(List<String> sentSamples) {
        // Like the other list setters, this stores null as an empty list, so getters and loops
        // never meet null.
        this.sentSamples = sentSamples == null ? new ArrayList<>() : sentSamples;
    }

    public String getAddressVerified() { return addressVerified; }
    public void setAddressVerified(String addressVerified) { this.addressVerified = addressVerified; }

    // emails

    public String getApiEmailMain() { return apiEmailMain; }
    public void setApiEmailMain(String apiEmailMain) { this.apiEmailMain = apiEmailMain; }

    public List<String[]> getEmailAddresses() { return emailAddresses; }
    public void setEmailAddresses(List<String[]> emailAddresses) {
        this.emailAddresses = emailAddresses == null ? new ArrayList<>() : emailAddresses;
    }

    /** The main (server) email, else the first stored one, else null. */
    public String getWhateverEmail() {
        // A main email that is empty or the text "null" is skipped. List entries are read at index
        // 1, so each pair needs at least two elements.
        if (!isBlank(apiEmailMain)) return apiEmailMain;
        for (String[] e : emailAddresses) {
            if (!isBlank(e[1])) return e[1];
        }
        return null;
    }

    /** Every email by label (the main one first, labelled "Main"); a repeated label keeps the first. */
    public Map<String, String> getWhatEverEmailAddresses() {
        Map<String, String> map = new LinkedHashMap<>();
        if (!isBlank(apiEmailMain)) map.put("Main", apiEmailMain);
        for (String[] e : emailAddresses) {
            // An address already in the map is skipped, so the main email never appears again
            // under another label.
            if (isBlank(e[1]) || map.containsValue(e[1])) continue;
            String label = TextUtils.isEmpty(e[0]) ? e[1] : e[0];
            if (!map.containsKey(label)) map.put(label, e[1]);
            else map.put(e[1], e[1]);
        }
        return map;
    }

    /** The stored emails, without labels or repeats. */
    public ArrayList<String> getOnlyEmails() {
        ArrayList<String> list = new ArrayList<>();
        for (String[] e : emailAddresses) {
            // Keeps first-seen order. Unlike getWhatEverEmailAddresses, this ignores apiEmailMain.
            if (!isBlank(e[1]) && !list.contains(e[1])) list.add(e[1]);
        }
        return list;
    }

    // phones

    public String getSmsPhone() { return smsPhone; }
    public void setSmsPhone(String smsPhone) { this.smsPhone = smsPhone; }
    /** The server's mobile number: the SMS phone under the name the drip campaign screen reads. */
    public String getApiPhoneMobile() { return smsPhone; }

    public List<String[]> getPhoneNumbers() { return phoneNumbers; }
    public void setPhoneNumbers(List<String[]> phoneNumbers) {
        this.phoneNumbers = phoneNumbers == null ? new ArrayList<>() : phoneNumbers;
    }

    /** The SMS phone, else the first stored number, else null. */
    public String getWhateverMobilePhone() {
        // The fallback is any stored number, not only a mobile one.
        if (!isBlank(smsPhone)) return smsPhone;
        for (String[] p : phoneNumbers) {
            if (!isBlank(p[1])) return p[1];
        }
        return null;
    }

    /** Every number by label (the SMS phone first, labelled "Mobile"). */
    public Map<String, String> getApiPhoneNumbers() {
        Map<String, String> map = new LinkedHashMap<>();
        // Same merge as getWhatEverEmailAddresses: a repeated number is skipped, and a repeated
        // label falls back to the number itself as the key.
        if (!isBlank(smsPhone)) map.put("Mobile", smsPhone);
        for (String[] p : phoneNumbers) {
            if (isBlank(p[1]) || map.containsValue(p[1])) continue;
            String label = TextUtils.isEmpty(p[0]) ? p[1] : p[0];
            if (!map.containsKey(label)) map.put(label, p[1]);
            else map.put(p[1], p[1]);
        }
        return map;
    }

    public ArrayList<String> getOnlyPhoneNumbers() {
        ArrayList<String> list = new ArrayList<>();
        for (String[] p : phoneNumbers) {
            // Ignores smsPhone; toMap relies on this list to find the numbers other than the SMS
            // one.
            if (!isBlank(p[1]) && !list.contains(p[1])) list.add(p[1]);
        }
        return list;
    }

    // other device data

    public List<String[]> getSocialAccounts() { return socialAccounts; }
    public void setSocialAccounts(List<String[]> socialAccounts) {
        this.socialAccounts = socialAccounts == null ? new ArrayList<>() : socialAccounts;
    }

    public List<String[]> getWebsites() { return websites; }
    public void setWebsites(List<String[]> websites) {
        this.websites = websites == null ? new ArrayList<>() : websites;
    }

    public List<String[]> getEvents() { return events; }
    public void setEvents(List<String[]> events) {
        this.events = events == null ? new ArrayList<>() : events;
    }

    // address

    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }

    public String getApiAddress2() { return apiAddress2; }
    public void setApiAddress2(String apiAddress2) { this.apiAddress2 = apiAddress2; }

    public String getApiCity() { return apiCity; }
    public void setApiCity(String apiCity) { this.apiCity = apiCity; }

    public String getApiState() { return apiState; }
    public void setApiState(String apiState) { this.apiState = apiState; }

    public String getApiZip() { return apiZip; }
    public void setApiZip(String apiZip) { this.apiZip = apiZip; }

    public String getApiCountry() { return apiCountry; }
    public void setApiCountry(String apiCountry) { this.apiCountry = apiCountry; }

    /** The server address as an Address (no type). */
    public ReturnAddressFragment.Address getAddressObject() {
        return new ReturnAddressFragment.Address(address, apiAddress2, apiZip, apiCity, apiCountry, apiState);
    }

    /** Replaces the server address fields with the given address. */
    public void setNewApiAddress(ReturnAddressFragment.Address newAddress) {
        // A null address leaves every field unchanged. The address list is not rebuilt here, so
        // fillAddress must be called to refresh it.
        if (newAddress == null) return;
        address = newAddress.getPrimary();
        apiAddress2 = newAddress.getSecondary();
        apiCity = newAddress.getCity();
        apiState = newAddress.getState();
        apiZip = newAddress.getZip();
        apiCountry = newAddress.getCountry();
    }

    public ReturnAddressFragment.Address getNewApiAddress() {
        return getAddressObject();
    }

    /** The server address formatted on lines, "" when it has none. */
    public String getFormattedAddress() {
        // The Address does the formatting; a null result becomes "" so callers can test isEmpty.
        String text = getAddressObject().getFormattedAddress();
        return text == null ? "" : text;
    }

    /** The server address on one line, parts joined by ", ", or null when it has none. */
    public String getFirstOneLineAddress() {
        // Takes the first entry of getFullAddresses: the server address when it formats to text,
        // otherwise the first other known address.
        ReturnAddressFragment.Address a = fullAddressesFirst();
        if (a == null) return null;
        List<String> parts = new ArrayList<>();
        for (String s : Arrays.asList(a.getPrimary(), a.getSecondary(), a.getCity(), a.getState(), a.getZip(), a.getCountry())) {
            // Example: primary "1 Main St", city "Austin", state "TX" and the rest blank give "1
            // Main St, Austin, TX".
            if (!isBlank(s)) parts.add(s.trim());
        }
        return parts.isEmpty() ? null : TextUtils.join(", ", parts);
    }

    private ReturnAddressFragment.Address fullAddressesFirst() {
        List<ReturnAddressFragment.Address> all = getFullAddresses();
        return all.isEmpty() ? null : all.get(0);
    }

    /** Sets the address list to the server address alone (none when it is empty). */
    public void fillAddress() {
        // The list is replaced, not appended to, so any device addresses set earlier are dropped.
        addresses = new ArrayList<>();
        // An address whose formatted text is empty counts as no address.
        if (!getFormattedAddress().isEmpty()) addresses.add(getAddressObject());
    }

    public List<ReturnAddressFragment.Address> getAddresses() { return addresses; }
    public void setAddresses(List<ReturnAddressFragment.Address> addresses) {
        this.addresses = addresses == null ? new ArrayList<>() : addresses;
    }

    /** {type, formatted address} of each address, for the detail list. */
    public List<String[]> getAddressesForAdapter() {
        List<String[]> list = new ArrayList<>();
        for (ReturnAddressFragment.Address a : addresses) {
            // A missing type shows as "".
            list.add(new String[]{a.getType() == null ? "" : a.getType(), a.getFormattedAddress()});
        }
        return list;
    }

    /** The server address first (when there is one), then each other known address once. */
    public List<ReturnAddressFragment.Address> getFullAddresses() {
        List<ReturnAddressFragment.Address> list = new ArrayList<>();
        // The server address is built fresh from the fields, so it comes first even when the list
        // holds an older copy of it.
        if (!getFormattedAddress().isEmpty()) list.add(getAddressObject());
        for (ReturnAddressFragment.Address a : addresses) {
            // Each entry is rebuilt through the Address copy constructor before it is compared. An
            // entry that formats to nothing, or that equals one already listed, is skipped.
            ReturnAddressFragment.Address plain = new ReturnAddressFragment.Address(a);
            if (a.getFormattedAddress().isEmpty() || list.contains(plain)) continue;
            list.add(plain);
        }
        return list;
    }

    /** The full addresses that have a street line. */
    public List<ReturnAddressFragment.Address> getFullAddressesFiltered() {
        List<ReturnAddressFragment.Address> list = new ArrayList<>();
        for (ReturnAddressFragment.Address a : getFullAddresses()) {
            if (!isBlank(a.getPrimary())) list.add(a);
        }
        return list;
    }

    public List<String[]> getFullAddressesForAdapter() {
        List<String[]> list = new ArrayList<>();
        for (ReturnAddressFragment.Address a : getFullAddresses()) {
            list.add(new String[]{a.getType() == null ? "" : a.getType(), a.getFormattedAddress()});
        }
        return list;
    }

    /** Countries whose addresses need a state or province. */
    public boolean requiresState() {
        String country = apiCountry;
        // Falls back to the first listed address's country when the server country is blank.
        if (isBlank(country) && !addresses.isEmpty()) country = addresses.get(0).getCountry();
        // With no country known at all, a state counts as needed.
        if (isBlank(country)) return true;
        // Only codes and English names are matched. Example: "us" and "Canada" need a state;
        // "Germany" or "DE" does not.
        String c = country.trim().toUpperCase();
        return c.equals("US") || c.equals("USA") || c.equals("UNITED STATES") || c.equals("UNITED STATES OF AMERICA")
                || c.equals("CA") || c.equals("CANADA") || c.equals("AU") || c.equals("AUSTRALIA");
    }

    /**
     * True when a sample can't be shipped: a name, an email or a part of the address (the server
     * address, else the first known one) is missing.
     */
    public boolean isMissingShippingInfo() {
        // Both the first and the last name are needed. The email may come from the main field or
        // from the list.
        if (isBlank(firstName) || isBlank(lastName) || isBlank(getWhateverEmail())) return true;
        ReturnAddressFragment.Address first = addresses.isEmpty() ? null : addresses.get(0);
        // Each address part passes when either the server field or the first listed address has
        // it. Example: a blank apiCity with a first address in "Lyon" passes the city test.
        if (isBlank(address) && (first == null || isBlank(first.getPrimary()))) return true;
        if (isBlank(apiCity) && (first == null || isBlank(first.getCity()))) return true;
        // The state is checked only when requiresState says the known country needs one.
        if (isBlank(apiState) && (first == null || isBlank(first.getState())) && requiresState()) return true;
        if (isBlank(apiZip) && (first == null || isBlank(first.getZip()))) return true;
        return isBlank(apiCountry) && (first == null || isBlank(first.getCountry()));
    }

    // server requests

    /** The fields of contacts/add.json and contacts/edit.json; empty values are left out. */
    public Map<String, String> toMap() {
        Map<String, String> map = new HashMap<>();
        put(map, "first_name", firstName);
        put(map, "last_name", lastName);
        put(map, "company", orgCompany);
        put(map, "email", getWhateverEmail());
        put(map, "sms_phone", getWhateverMobilePhone());
        // Example: sms "555-1" with stored numbers 555-1, 555-2, 555-3 and 555-4 sends sms_phone
        // 555-1, phone 555-2 and phone2 555-3. 555-4 is dropped because only two slots exist.
        List<String> phones = getOnlyPhoneNumbers();
        // When smsPhone is blank this is the first stored number. That number was already sent as
        // sms_phone, so the loop skips it.
        String sms = getWhateverMobilePhone();
        int n = 0;
        for (String phone : phones) {
            if (phone.equals(sms)) continue;
            put(map, n == 0 ? "phone" : "phone2", phone);
            if (++n == 2) break;
        }
        put(map, "address", address);
        put(map, "address2", apiAddress2);
        put(map, "city", apiCity);
        put(map, "state", apiState);
        put(map, "zip", apiZip);
        put(map, "country", apiCountry);
        put(map, "notes", notes);
        put(map, "folders", folders);
        put(map, "address_verified", addressVerified);
        // The device id is sent only when a device contact is linked; 0 means none.
        if (deviceContactId > 0) map.put("device_contact_id", String.valueOf(deviceContactId));
        return map;
    }

    /** toMap with the external system's id, for contacts made from an external contact. */
    public Map<String, String> toSaveMap() {
        Map<String, String> map = toMap();
        // third_party_id is added only here, so toMap on its own never sends it.
        put(map, "third_party_id", thirdPartyId);
        return map;
    }

    private static void put(Map<String, String> map, String key, String value) {
        if (value != null && !value.isEmpty()) map.put(key, value);
    }

    // Parcelable

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match ContactDetail(Parcel) field for field.
        dest.writeLong(id);
        dest.writeLong(apiContactId);
        dest.writeLong(deviceContactId);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(fullName);
        dest.writeString(orgCompany);
        dest.writeString(folders);
        dest.writeString(notes);
        dest.writeString(photoUrl);
        dest.writeString(apiEmailMain);
        dest.writeString(smsPhone);
        dest.writeString(address);
        dest.writeString(apiAddress2);
        dest.writeString(apiCity);
        dest.writeString(apiState);
        dest.writeString(apiZip);
        dest.writeString(apiCountry);
        dest.writeString(addressVerified);
        dest.writeString(activeRequest);
        dest.writeString(thirdPartyId);
        dest.writeByte(editable ? (byte) 1 : (byte) 0);
        dest.writeStringList(sentSamples);
        // Each pair list is written as its size followed by its arrays, and readPairs reads them
        // back in that same order.
        writePairs(dest, emailAddresses);
        writePairs(dest, phoneNumbers);
        writePairs(dest, socialAccounts);
        writePairs(dest, websites);
        writePairs(dest, events);
        // Read back with Address.CREATOR at the same position in the constructor.
        dest.writeTypedList(addresses);
    }

    /**
     * Rebuilds a detail from a Parcel written by writeToParcel. fillAddress is not called here, so
     * the parcelled address list is kept as it was.
     */
    protected ContactDetail(Parcel in) {
        id = in.readLong();
        apiContactId = in.readLong();
        deviceContactId = in.readLong();
        firstName = in.readString();
        lastName = in.readString();
        fullName = in.readString();
        orgCompany = in.readString();
        folders = in.readString();
        notes = in.readString();
        photoUrl = in.readString();
        apiEmailMain = in.readString();
        smsPhone = in.readString();
        address = in.readString();
        apiAddress2 = in.readString();
        apiCity = in.readString();
        apiState = in.readString();
        apiZip = in.readString();
        apiCountry = in.readString();
        addressVerified = in.readString();
        activeRequest = in.readString();
        thirdPartyId = in.readString();
        editable = in.readByte() != 0;
        sentSamples = in.createStringArrayList();
        emailAddresses = readPairs(in);
        phoneNumbers = readPairs(in);
        socialAccounts = readPairs(in);
        websites = readPairs(in);
        events = readPairs(in);
        addresses = in.createTypedArrayList(ReturnAddressFragment.Address.CREATOR);
    }

    private static void writePairs(Parcel dest, List<String[]> pairs) {
        dest.writeInt(pairs.size());
        for (String[] pair : pairs) dest.writeStringArray(pair);
    }

    private static List<String[]> readPairs(Parcel in) {
        int size = in.readInt();
        List<String[]> pairs = new ArrayList<>(size);
        // Each createStringArray reads one array written by writeStringArray.
        for (int i = 0; i < size; i++) pairs.add(in.createStringArray());
        return pairs;
    }

    /**
     * The ISO 3166 two-letter code of a country given by its code ("us") or by its name in
     * English or the device language ("United States"), or null when it names no country.
     */
    public static String tryToFormatCountry(String country) {
        // Returns null for blank input and for any text that is neither a country code nor a
        // country name.
        if (isBlank(country)) return null;
        String value = country.trim();
        // Walks every ISO country and tries its code, its English name and its name in the device
        // language, ignoring case. Example: "germany" matches the English name of DE and returns
        // "DE".
        for (String code : Locale.getISOCountries()) {
            Locale locale = new Locale("", code);
            if (code.equalsIgnoreCase(value)
                    || locale.getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase(value)
                    || locale.getDisplayCountry().equalsIgnoreCase(value)) {
                return code;
            }
        }
        return null;
    }

    /**
     * Parcelable requires this creator so Android can rebuild details, and arrays of them, from
     * Bundles and Intents.
     */
    public static final Creator<ContactDetail> CREATOR = new Creator<ContactDetail>() {
        @Override
        public ContactDetail createFromParcel(Parcel in) {
            return new ContactDetail(in);
        }

        @Override
        public ContactDetail[] newArray(int size) {
            return new ContactDetail[size];
        }
    };
}
