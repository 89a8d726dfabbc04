package com.renlenor.mybuilder.data.database;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

/**
 * Last-resort migration used by DatabaseMigrationRules: rather than converting the stored rows to
 * the new schema, it deletes every row of every class. The schema itself is left as it is, and the
 * app fetches its content from the server again.
 */
public class NuclearMigrationRules implements RealmMigration {

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        realm.deleteAll();
    }
}
