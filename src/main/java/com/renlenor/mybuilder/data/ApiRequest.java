/*
 * Holds the string keys and fixed values used to name and fill API request parameters, plus URL
 * path fragments and one helper that picks the base API URL. Callers read the constants directly
 * as public static finals. The only logic is buildApiEndpoint, which prefers the
 * runtime-configured URL from AppConfigManager and falls back to a bundled string resource.
 */
package com.renlenor.mybuilder.data;

import android.content.Context;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.utils.Utils;

/**
 * Class keep keys for API request parameters
 */

public class ApiRequest {

    public static final String REQUEST_FIRST_NAME = "first_name";
    public static final String REQUEST_LAST_NAME = "last_name";
    public static final String REQUEST_DISPLAY_NAME = "display_name";
    public static final String REQUEST_DISPLAY_PHONE = "display_phone";
    public static final String REQUEST_DISPLAY_EMAIL = "display_email";
    public static final String REQUEST_DISPLAY_BIO = "display_bio";
    public static final String REQUEST_EMAIL = "email";
    public static final String REQUEST_PHONE = "phone";
    public static final String REQUEST_USERNAME = "username";
    public static final String REQUEST_STATE = "state";
    public static final String REQUEST_CITY = "city";
    public static final String REQUEST_COUNTRY = "country";
    public static final String REQUEST_ZIP_CODE = "zip";
    public static final String REQUEST_ADDRESS_PRIMARY = "address1";
    public static final String REQUEST_ADDRESS_SECONDARY = "address2";
    public static final String REQUEST_PASSWORD = "password";
    public static final String REQUEST_PUSH_TOKEN = "token";
    public static final String REQUEST_PUSH_APP_ID = "app_id";
    public static final String REQUEST_SITE_ID = "site_id";

    /**
     * Bracketed suffixes with no base key of their own. When appended to a key, they form a nested
     * parameter name, for example a key followed by [id].
     */
    public static final String REQUEST_POSTFIX_EMAIL = "[email]";
    public static final String REQUEST_POSTFIX_SMS = "[sms_phone]";
    public static final String REQUEST_POSTFIX_ID = "[id]";

    public static final String REQUEST_DEFAULT_LANGUAGE = "default_language";
    public static final String REQUEST_PREFERRED_LANGUAGE = "preferred_language";

    public static final String REQUEST_TIMEZONE = "timezone";
    public static final String REQUEST_LANGUAGE = "language";
    public static final String REQUEST_UPDATED_DISTRIBUTOR_ID = "updated_distributor_id";
    public static final String REQUEST_DISTRIBUTOR_ID = "distributor_id";

    public static final String REQUEST_PAGE = "page";
    public static final String REQUEST_LIMIT = "limit";

    public static final String REQUEST_LAUNCH_STEP_ID = "launch_step_id";
    public static final String REQUEST_SEND_DRIP = "send_user_drip";
    public static final String REQUEST_DRIP_ID = "drip_id";
    /**
     * This is a format template, not a finished key: String.format(REQUEST_DRIP_SEND_TO, 2) yields
     * contacts[2], giving one indexed parameter per contact. team_code[%d] and message_type[%d]
     * below follow the same pattern.
     */
    public static final String REQUEST_DRIP_SEND_TO = "contacts[%d]";
    public static final String REQUEST_DRIP_DATE = "date_to_send";
    public static final String REQUEST_DRIP_NEXT = "next_item_to_send";
    public static final String REQUEST_DRIP_SMS = "send_sms";
    public static final String REQUEST_DRIP_COACH_SMS = "coach_send_sms";
    public static final String REQUEST_DRIP_CAMPAIGN_ID = "id";
    public static final String REQUEST_DRIP_COACH_ID = "coach_contact_id";

    /**
     * An indexed template like contacts[%d]; index 0 gives team_code[0].
     */
    public static final String REQUEST_TEAM_CODE = "team_code[%d]";

    public static final String REQUEST_PROVIDER = "provider";
    public static final String REQUEST_ASSET_TYPE = "asset_type";
    public static final String REQUEST_CONTEXT = "context";
    public static final String REQUEST_CONTEXT_DISPLAY = "display";
    public static final String REQUEST_CONTEXT_ASSETS = "assets";
    public static final String REQUEST_SOURCE = "source";
    public static final String REQUEST_TAG = "tag";
    public static final String REQUEST_OUTPUT_TYPE = "output_type";
    public static final String REQUEST_OUTPUT_DETAIL = "detail";
    public static final String REQUEST_NAME = "name";
    public static final String REQUEST_VALUE = "value";
    public static final String REQUEST_CONTACT_ID = "contact_id";
    public static final String REQUEST_MARKET_ID = "market_id";
    public static final String REQUEST_RANK_ID = "rank_id";
    public static final String REQUEST_EQUAL_SIGN = "=";
    public static final String REQUEST_ID_TOKEN = "id_token";
    public static final String REQUEST_REFRESH_TOKEN = "refresh_token";
    public static final String REQUEST_ACCESS_TOKEN = "access_token";
    public static final String ANDROID_APP_VERSION_NUMBER = "mytools_android_app_version_number";

    public static final String REQUEST_MASTER_USERNAME = "master_username";
    public static final String REQUEST_MASTER_PASSWORD = "master_password";
    public static final String REQUEST_JWT = "jwt";
    public static final String REQUEST_USER_ID = "user_id";

    public static final String EXTERNAL_ACCESS_TOKEN = "external_access_token";

    public static final String CLIENT_SECRET = "client_secret";

    public static final String INCLUDE_READ = "include_read";

    /**
     * Booleans are sent as the strings 1 and 0, not as true or false.
     */
    public static final String REQUEST_TRUE = "1";
    public static final String REQUEST_FALSE = "0";

    /**
     * REQUEST_NULL is the literal text null, which differs from a Java null and from
     * REQUEST_EMPTY.
     */
    public static final String REQUEST_NULL = "null";
    public static final String REQUEST_EMPTY = "";

    public static final String REQUEST_MESSAGE_TYPE = "message_type[%d]";

    public static final String OUTPUT_VIEW = "output_view";
    public static final String OUTPUT_OBJECT = "object";




    /**
     * Path fragments with a leading slash and no trailing slash, so they can be concatenated after
     * a base URL; buildApiEndpoint does not append either of them.
     */
    public static final String API_VER = "/v9";
    public static final String REMOTE_PATH = "/remote";


    /**
     * Returns the base URL for API calls. The value from AppConfigManager is used whenever
     * Utils.isValidUrl accepts it. Otherwise, such as when the configured URL is rejected, the
     * R.string.api_endpoint resource from the given context is used, and the context is read only
     * on that fallback path.
     */
    public static String buildApiEndpoint(Context context) {
        String endpoint = AppConfigManager.getApiUrl();

        // If the configured value is rejected, callers get the bundled default instead of an
        // unusable URL.
        if (!Utils.isValidUrl(endpoint)) {
            endpoint = context.getString(R.string.api_endpoint);
        }

        return endpoint;
    }

}
