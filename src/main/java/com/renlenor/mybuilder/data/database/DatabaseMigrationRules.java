/*
 * Upgrades a stored Realm database schema from the version it was written at to the current one,
 * as the RealmMigration that Realm calls with the old and new version numbers. The entry point
 * migrate walks a fixed list of version gates in ascending order. The first gate tests for version
 * 0 and every other gate tests oldVersion <= n, so an old file receives every later step in turn.
 * Most steps are private helpers that share one RealmSchema: they look up existing classes with
 * get, create new ones with create, and attach new top-level classes to Widget as list fields.
 * Later steps rely on classes and fields made by earlier ones, so the gate order matters. A
 * RealmMigrationNeededException from the sequence hands the whole job to NuclearMigrationRules
 * with the same arguments.
 */
package com.renlenor.mybuilder.data.database;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;
import io.realm.exceptions.RealmMigrationNeededException;

/**
 * Declares no fields, so every instance behaves the same. All state it touches lives in the
 * DynamicRealm and its schema, which are passed to migrate.
 */
public class DatabaseMigrationRules implements RealmMigration {

    /**
     * Schema version that the gate chain below reaches. The highest gate tests oldVersion <= 66,
     * so a file at 66 runs only that last step and a file at 67 runs none. Raising this value
     * means adding a matching oldVersion <= 67 block at the end of migrate.
     */
    public static final long VERSION = 67;

    @Override
    public void migrate(DynamicRealm sessionRealm, long oldVersion, long newVersion) {
        // Only RealmMigrationNeededException is caught below. Any other exception thrown by a
        // schema call leaves this method unhandled.
        try {
            // This one schema object is handed to every helper, so a class created in one step can
            // be fetched with get in any later step.
            RealmSchema sessionSchema = sessionRealm.getSchema();

            // Equality rather than <=, so only a file written at exactly version 0 runs this
            // block. Such a file then also passes every later gate.
            if (oldVersion == 0) {
                // Market's key is switched to slug here. For a file at 0, the <= 10 block later
                // switches it again to id, so slug is never the final key.
                RealmObjectSchema marketSchema = sessionSchema.get("Market");
                // The null check lets the step pass on a schema that has no Market class.
                if (marketSchema != null) {
                    marketSchema.removePrimaryKey()
                            .addPrimaryKey("slug");
                }

                // Created without first checking with get, unlike many later helpers. This relies
                // on a version-0 file not having this class yet.
                sessionSchema.create("NotificationTrigger")
                        .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                        .addField("title", String.class)
                        .addField("slug", String.class);

                // Adds mAssetTypeParsed to AssetSection when that class exists; rows already
                // stored get the field's empty default.
                RealmObjectSchema assetSectionSchema = sessionSchema.get("AssetSection");
                if (assetSectionSchema != null) {
                    assetSectionSchema.addField("mAssetTypeParsed", String.class);
                }
            }

            // Files at 0 or 1 lose the completed column of LaunchStepContainer. Its existing
            // values are discarded.
            if (oldVersion <= 1) {
                RealmObjectSchema launchStepContainerSchema = sessionSchema.get("LaunchStepContainer");
                // Checking getFieldNames first lets the removal run only when the column exists,
                // so a schema without it passes through.
                if (launchStepContainerSchema != null && launchStepContainerSchema.getFieldNames().contains("completed")) {
                    launchStepContainerSchema.removeField("completed");
                }
            }

            // Asset's primary key becomes key. The old key field stays as an ordinary column.
            if (oldVersion <= 2) {
                RealmObjectSchema assetSchema = sessionSchema.get("Asset");
                if (assetSchema != null) {
                    assetSchema.removePrimaryKey()
                            .addPrimaryKey("key");
                }
            }

            // Builds the widget data model for files at 3 or lower. Classes are created
            // leaf-first, because addRealmObjectField and addRealmListField need the target
            // RealmObjectSchema in hand. For example, Error must exist before ProfileItem can link
            // to it as errors.
            if (oldVersion <= 3) {
                // Error has no primary key. It is reused as the errors link of most report classes
                // here and in later helpers, which fetch it with get instead of creating it again.
                RealmObjectSchema errorSchema = sessionSchema.create("Error")
                        .addField("distid", String.class)
                        .addField("misc", String.class);

                // Keyed by slug. AdditionalServicesItem lists it as providers, and
                // migrateBannerTools later reuses it for BannerItem.
                RealmObjectSchema additionalServicesDataSchema = sessionSchema.create("AdditionalServicesData")
                        .addField("slug", String.class, FieldAttribute.PRIMARY_KEY)
                        .addField("logo_url", String.class)
                        .addField("title", String.class)
                        .addField("description", String.class)
                        .addField("button_link", String.class)
                        .addField("button_label", String.class);

                // Combines a single Error link with a list of providers. Widget lists it as
                // mAdditionalServicesItems.
                RealmObjectSchema additionalServicesItemSchema = sessionSchema.create("AdditionalServicesItem")
                        .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                        .addField("slug", String.class)
                        .addRealmObjectField("errors", errorSchema)
                        .addRealmListField("providers", additionalServicesDataSchema);

                // Keyed by a long id. gv_value and pv_value are primitive doubles, so they cannot
                // hold null.
                RealmObjectSchema profileItemSchema = sessionSchema.create("ProfileItem")
                        .addField("id", long.class, FieldAttribute.PRIMARY_KEY)
                        .addField("enrollment_date", String.class)
                        .addField("full_name", String.class)
                        .addField("gv_value", double.class)
                        .addField("last_order", String.class)
                        .addField("profile_image", String.class)
                        .addField("pv_value", double.class)
                        .addField("title", String.class)
                        .addField("type", String.class)
                        .addRealmObjectField("errors", errorSchema);

                // Keyed by an int id. migrateExigo and migrateO2tools later fetch this class with
                // get and link to it, so it must survive the rank-report removal done by
                // deleteRankReport.
                RealmObjectSchema rankSchema = sessionSchema.create("Rank")
                        .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                        .addField("title", String.class);

                // Every column is a String, including values such as PSV that look numeric.
                // RankReportData lists this class as legs.
                RealmObjectSchema legSchema = sessionSchema.create("Leg")
                        .addField("DistID", String.class)
                        .addField("RankID", String.class)
                        .addField("RankDescription", String.class)
                        .addField("PSV", String.class)
                        .addField("PSDistAct", String.class)
                        .addField("PSDistCount", String.class)
                        .addField("RankAdjGV", String.class)
                        .addField("RankQualGV", String.class)
                        .addField("Leg", String.class)
                        .addField("PAV", String.class);


                // Linked as a single object from RankReportData. deleteRankReport removes this
                // class in the <= 24 block.
                RealmObjectSchema requirementsSchema = sessionSchema.create("Requirements")
                        .addField("RankID", String.class)
                        .addField("PSV", String.class)
                        .addField("GV", String.class)
                        .addField("PSDistAct", String.class)
                        .addField("PSDistCount", String.class)
                        .addField("PSRank2", String.class)
                        .addField("MaxVolInSingleLeg", String.class)
                        .addField("RankDescription", String.class);

                // Success is a primitive boolean. This class sits between RankReportItem and its
                // Requirements and legs.
                RealmObjectSchema rankReportDataSchema = sessionSchema.create("RankReportData")
                        .addField("DistID", String.class)
                        .addField("RankID", String.class)
                        .addField("Type", String.class)
                        .addField("Success", boolean.class)
                        .addRealmObjectField("Requirements", requirementsSchema)
                        .addRealmListField("legs", legSchema);

                // Keyed by slug and linked from Widget as mRankReportItems. The <= 24 block drops
                // that Widget field and then this class.
                RealmObjectSchema rankReportItemSchema = sessionSchema.create("RankReportItem")
                        .addField("slug", String.class, FieldAttribute.PRIMARY_KEY)
                        .addField("title", String.class)
                        .addField("sub_title", String.class)
                        .addRealmObjectField("data", rankReportDataSchema)
                        .addRealmListField("ranks", rankSchema)
                        .addRealmObjectField("errors", errorSchema);

                // Plain key and value pairs with a double value and no primary key. Both
                // NewEnrollmentsData and VolumeHistoryData list this class.
                RealmObjectSchema keyValueDataSchema = sessionSchema.create("KeyValueData")
                        .addField("key", String.class)
                        .addField("value", double.class);

                // Created with id as primary key. The <= 5 block removes that key again while
                // keeping the id column.
                RealmObjectSchema newEnrollmentsDataSchema = sessionSchema.create("NewEnrollmentsData")
                        .addField("full_name", String.class)
                        .addField("id", long.class, FieldAttribute.PRIMARY_KEY)
                        .addField("rank", String.class)
                        .addField("level", int.class)
                        .addField("days_enrolled", int.class)
                        .addField("sponsored_count", int.class)
                        .addRealmListField("current_data", keyValueDataSchema)
                        .addRealmListField("previous_data", keyValueDataSchema);

                // Keyed by a long id, and holds a list of the enrollment rows plus an errors link.
                RealmObjectSchema newEnrollmentsItemSchema = sessionSchema.create("NewEnrollmentsItem")
                        .addField("id", long.class, FieldAttribute.PRIMARY_KEY)
                        .addField("slug", String.class)
                        .addRealmListField("data", newEnrollmentsDataSchema)
                        .addRealmObjectField("errors", errorSchema);

                // A month label with a list of KeyValueData, listed as data by VolumeHistoryItem.
                RealmObjectSchema volumeHistoryDataSchema = sessionSchema.create("VolumeHistoryData")
                        .addField("month", String.class)
                        .addRealmListField("data", keyValueDataSchema);

                // Same layout as NewEnrollmentsItem, with a different element class in its data
                // list.
                RealmObjectSchema volumeHistoryItemSchema = sessionSchema.create("VolumeHistoryItem")
                        .addField("id", long.class, FieldAttribute.PRIMARY_KEY)
                        .addField("slug", String.class)
                        .addRealmListField("data", volumeHistoryDataSchema)
                        .addRealmObjectField("errors", errorSchema);

                // The price field is a float and qty and vol are ints, all primitive and non-null.
                RealmObjectSchema myAutoshipDataSchema = sessionSchema.create("MyAutoshipData")
                        .addField("name", String.class)
                        .addField("id", long.class, FieldAttribute.PRIMARY_KEY)
                        .addField("qty", int.class)
                        .addField("vol", int.class)
                        .addField("price", float.class);

                // No primary key. It is held as the single total link of MyAutoshipItem.
                RealmObjectSchema myAutoshipTotalSchema = sessionSchema.create("MyAutoshipTotal")
                        .addField("vol", int.class)
                        .addField("price", float.class);

                // Combines a list of lines, one total object, two button strings and an errors
                // link.
                RealmObjectSchema myAutoshipItemSchema = sessionSchema.create("MyAutoshipItem")
                        .addField("id", long.class, FieldAttribute.PRIMARY_KEY)
                        .addField("slug", String.class)
                        .addRealmListField("data", myAutoshipDataSchema)
                        .addRealmObjectField("total", myAutoshipTotalSchema)
                        .addField("manage_autoship_button_link", String.class)
                        .addField("manage_autoship_button_label", String.class)
                        .addRealmObjectField("errors", errorSchema);

                // Widget is the root that later helpers extend with one list field per tile type.
                // It starts keyed by its String id; changePrimaryKeyForWidget later moves the key
                // to uId.
                sessionSchema.create("Widget")
                        .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                        .addField("title", String.class)
                        .addField("sort_order", int.class)
                        .addField("is_enabled", boolean.class)
                        .addRealmListField("mAdditionalServicesItems", additionalServicesItemSchema)
                        .addRealmListField("mProfileItems", profileItemSchema)
                        .addRealmListField("mRankReportItems", rankReportItemSchema)
                        .addRealmListField("mNewEnrollmentsItems", newEnrollmentsItemSchema)
                        .addRealmListField("mVolumeHistoryItems", volumeHistoryItemSchema)
                        .addRealmListField("mAutoshipItems", myAutoshipItemSchema);
            }

            // The boolean is_enabled column becomes a String column of the same name. Because it
            // is removed and re-added with no transform, stored flags are not carried over and
            // every existing Widget starts with the new column's default.
            if (oldVersion <= 4) {
                RealmObjectSchema widgetSchema = sessionSchema.get("Widget");

                if (widgetSchema != null) {
                    widgetSchema.removeField("is_enabled")
                            .addField("is_enabled", String.class);
                }
            }

            // Only the primary-key flag is dropped. The id column and its values stay on
            // NewEnrollmentsData.
            if (oldVersion <= 5) {
                RealmObjectSchema newEnrollmentsDataSchema = sessionSchema.get("NewEnrollmentsData");
                if (newEnrollmentsDataSchema != null) {
                    newEnrollmentsDataSchema.removePrimaryKey();
                }
            }

            // Adds two optional String columns to Asset.
            if (oldVersion <= 6) {
                RealmObjectSchema assetSchema = sessionSchema.get("Asset");
                if (assetSchema != null) {
                    assetSchema.addField("link_type", String.class)
                            .addField("view_url", String.class);
                }
            }

            // Adds an optional slug to Widget.
            if (oldVersion <= 7) {
                RealmObjectSchema widgetSchema = sessionSchema.get("Widget");
                if (widgetSchema != null) {
                    widgetSchema.addField("slug", String.class);
                }
            }

            // Runs for files up to 8. The same helper is not guarded against classes it creates,
            // so it depends on running once per file.
            if (oldVersion <= 8) {
                migrateExigo(sessionSchema);
            }

            // The banner classes come first, then Market's key moves to id. A file at 0 has Market
            // keyed by slug at this point and leaves with id.
            if (oldVersion <= 10) {
                migrateBannerTools(sessionSchema);

                RealmObjectSchema marketSchema = sessionSchema.get("Market");
                if (marketSchema != null) {
                    marketSchema.removePrimaryKey()
                            .addPrimaryKey("id");
                }
            }

            // Adds a long timeTagged column to three asset-related classes, each only when
            // present. As primitive long columns they start at 0 on existing rows.
            if (oldVersion <= 11) {
                final RealmObjectSchema assetSchema = sessionSchema.get("Asset");
                if (assetSchema != null) {
                    assetSchema.addField("timeTagged", long.class);
                }

                // AssetFavorite gets the same column as Asset.
                final RealmObjectSchema assetFavoriteSchema = sessionSchema.get("AssetFavorite");
                if (assetFavoriteSchema != null) {
                    assetFavoriteSchema.addField("timeTagged", long.class);
                }

                // AssetDownload gets the same column as Asset.
                final RealmObjectSchema assetDownloadSchema = sessionSchema.get("AssetDownload");
                if (assetDownloadSchema != null) {
                    assetDownloadSchema.addField("timeTagged", long.class);
                }
            }

            // Adds tag_date as a String, separate from the long timeTagged added one block
            // earlier.
            if (oldVersion <= 12) {
                RealmObjectSchema assetSchema = sessionSchema.get("Asset");

                if (assetSchema != null) {
                    assetSchema.addField("tag_date", String.class);
                }
            }

            // Creates or reuses the MyDailyChoice classes and links them to Widget.
            if (oldVersion <= 13) {
                migrateMyDailyChoice(sessionSchema);
            }

            // Reshapes Volumes and Ov to double fields. Both may already exist from migrateExigo
            // with long and int fields.
            if (oldVersion <= 14) {
                migrateQSciences(sessionSchema);
            }

            // This gate and the next share the same threshold, so migrateSamples always runs
            // before migrateO2tools for any file at 21 or lower.
            if (oldVersion <= 21) {
                migrateSamples(sessionSchema);
            }

            // Kept as a separate block with the same gate. It runs right after migrateSamples for
            // the same files.
            if (oldVersion <= 21) {
                migrateO2tools(sessionSchema);
            }

            // Adds created to Asset and Sample, and list_order to Sample. Sample exists by now for
            // files that ran migrateSamples.
            if (oldVersion <= 22) {
                migrateCreatedDate(sessionSchema);
            }

            // Creates the video-creation classes and two Asset fields. Later gates reshape
            // Interaction, Attribute, MetadataJson and CreateVideoManager from what this step
            // makes.
            if (oldVersion <= 23) {
                migrateCreateVideoManager(sessionSchema);
            }

            // Drops the rank report widget built in the <= 3 block.
            if (oldVersion <= 24) {
                deleteRankReport(sessionSchema);
            }

            // Switches Interaction's center coordinates from int to float.
            if (oldVersion <= 25) {
                changeInteractionDataTypes(sessionSchema);
            }

            // Both helpers add one column to an existing class. Asset gets a true default through
            // a transform.
            if (oldVersion <= 26) {
                addUserCanEditToAsset(sessionSchema);
                addRestrictedStatesToSample(sessionSchema);
            }

            // Creates the newer credits classes. It does not remove Credit or the other classes
            // from migrateSamples.
            if (oldVersion <= 27) {
                migrateNewCreditsSample(sessionSchema);
            }

            // Data only exists if migrateExigo found Rank, Detail and Error. Each class gets its
            // own null check, so a partial Exigo schema still passes this block.
            if (oldVersion <= 28) {
                // Four label columns are added to Data one call at a time. Each starts empty on
                // existing rows.
                RealmObjectSchema dataSchema = sessionSchema.get("Data");
                if (dataSchema != null) {
                    dataSchema.addField("lastUpdatedLabel", String.class);
                    dataSchema.addField("subjectToChangeLabel", String.class);
                    dataSchema.addField("ovLimitLabel", String.class);
                    dataSchema.addField("ovDetailsLabel", String.class);
                }

                // ExigoLeg is created unconditionally in migrateExigo. The check still covers a
                // schema without it.
                RealmObjectSchema exigoLegSchema = sessionSchema.get("ExigoLeg");
                if (exigoLegSchema != null) {
                    exigoLegSchema.addField("legLabel", String.class);
                }

                // VolumesExigo and ProfileExigo both gain joinDateLabel. The same column is part
                // of ProfileVasayo when that class is created in the next versions.
                RealmObjectSchema volumesExigoSchema = sessionSchema.get("VolumesExigo");
                if (volumesExigoSchema != null) {
                    volumesExigoSchema.addField("joinDateLabel", String.class);
                }

                RealmObjectSchema profileExigoSchema = sessionSchema.get("ProfileExigo");
                if (profileExigoSchema != null) {
                    profileExigoSchema.addField("joinDateLabel", String.class);
                }
            }

            if (oldVersion <= 29) {
                // MydailyLeg and Leaderboard come from migrateMyDailyChoice. Each is changed only
                // if present.
                final RealmObjectSchema mydailyLegSchema = sessionSchema.get("MydailyLeg");
                if (mydailyLegSchema != null) {
                    mydailyLegSchema.addField("enrollerBv", String.class);
                }

                final RealmObjectSchema leaderboardSchema = sessionSchema.get("Leaderboard");
                // Leaderboard gains two String columns for the user's own country and flag.
                if (leaderboardSchema != null) {
                    leaderboardSchema.addField("personalCountry", String.class);
                    leaderboardSchema.addField("personalFlagUrl", String.class);
                }
            }

            // Creates the Vasayo classes for files at 30 or lower.
            if (oldVersion <= 30) {
                migrateVasayo(sessionSchema);
            }

            // Files at 31 or lower get has_uploaded_thumbnail here.
            // changeVideoInteractionAttributes later checks for this column before adding it,
            // because files that pass through here already have it.
            if (oldVersion <= 31) {
                final RealmObjectSchema createVideoManagerSchema = sessionSchema.get("CreateVideoManager");
                if (createVideoManagerSchema != null) {
                    // Primitive boolean and int columns start as false and 0 on existing rows.
                    createVideoManagerSchema.addField("has_uploaded_thumbnail", boolean.class);
                    createVideoManagerSchema.addField("thumbnail_transfer_id", int.class);
                }
            }

            // The same handler is called for <= 32 and again for <= 33 with unchanged arguments. A
            // file at 32 or lower invokes it twice, and a file at 33 once.
            if (oldVersion <= 32) {
                NuclearMigrationRules nuclearMigrationRules = new NuclearMigrationRules();
                nuclearMigrationRules.migrate(sessionRealm, oldVersion, newVersion);
            }

            // For a file at 33 this is the only call. The arguments are still the original
            // oldVersion and newVersion, not 33.
            if (oldVersion <= 33) {
                NuclearMigrationRules nuclearMigrationRules = new NuclearMigrationRules();
                nuclearMigrationRules.migrate(sessionRealm, oldVersion, newVersion);
            }

            // Creates the standard business tile classes that most later gates extend.
            if (oldVersion <= 34) {
                migrateStandardBusinessTiles(sessionSchema);
            }

            // Helper order matters. The first helper edits StandardRankAdvancement, Pagination and
            // Cta from the previous step. The rank tiles reuse Cta, Error and TableContent.
            // migrateOverviewPagination creates StandardOverviewPagination, which the CTA helper
            // then gives a cta list.
            if (oldVersion <= 35) {
                migrateStandardBusinessTilesFix(sessionSchema);
                migrateRankStandardTiles(sessionSchema);
                migrateISA(sessionSchema);
                migrateOverviewPagination(sessionSchema);
                migrateOverviewPaginationCTA(sessionSchema);
            }

            // Runs the CTA move again for files at 36. For a file at 35 or lower the second run
            // changes nothing: StandardOverview no longer has cta, and StandardOverviewPagination
            // already has it, so both hasField guards skip.
            if (oldVersion <= 36) {
                migrateOverviewPaginationCTA(sessionSchema);
            }

            // Adds the extended rank tile classes and a title column on Graph.
            if (oldVersion <= 37) {
                migrateQConnect(sessionSchema);
            }

            // Adds external_id and external_provider to Asset.
            if (oldVersion <= 38) {
                addExternalParamToAsset(sessionSchema);
            }

            // Moves Widget's primary key from id to a copied uId column.
            if (oldVersion <= 39) {
                changePrimaryKeyForWidget(sessionSchema);
            }

            // Gives Widget a list of StringRealm entries named mSlugs.
            if (oldVersion <= 40) {
                migrateBusinessSlugs(sessionSchema);
            }

            // Creates DeeplinkBanner and links it to Widget.
            if (oldVersion <= 41) {
                migrateDeeplinkBanners(sessionSchema);
            }

            // Adds two currency columns to Sample.
            if (oldVersion <= 42) {
                migrateSample(sessionSchema);
            }

            // The removed column belongs to Asset, where migrateCreateVideoManager added
            // has_actions.
            if (oldVersion <= 43) {
                removeHasActionsFromSample(sessionSchema);
            }

            // Adds two text columns to StandardGraphDynamic.
            if (oldVersion <= 44) {
                migrateStandardGraphDynamic(sessionSchema);
            }

            // add29NewClasses must run first. changeVideoInteractionAttributes only acts when
            // Style, VideoStatus, ImageInfo and VideoMetadataJson exist, and all four are created
            // by that helper.
            if (oldVersion <= 45) {
                add29NewClasses(sessionSchema);
                changeVideoInteractionAttributes(sessionSchema);
                addNeededValueGraph(sessionSchema);
                addSSOLinkToBanner(sessionSchema);
            }

            // Adds nullable display flags to Attribute.
            if (oldVersion <= 46) {
                changeNewVideoInteractionAttributes(sessionSchema);
            }

            // is_downloadable is a boxed Boolean, so existing Asset rows start null rather than
            // false.
            if (oldVersion <= 47) {
                addAssetIsDownloadable(sessionSchema);
            }

            // Re-adds an asset id to Attribute as assetId. The older asset_id column was removed
            // in the <= 45 block.
            if (oldVersion <= 48) {
                addAssetIdInVideoInteractionAttribute(sessionSchema);
            }

            // Creates StandardDataDynamic only when StandardOverviewPagination and Error exist.
            if (oldVersion <= 49) {
                addDataDynamicTile(sessionSchema);
            }

            // Adds a fourth link, in_person, to AssociatedDrips.
            if (oldVersion <= 50) {
                updateAssociatedDrips(sessionSchema);
            }

            // Adds an sso String to Cta.
            if (oldVersion <= 51) {
                updateBusinessTileCta(sessionSchema);
            }

            // Creates the extended rank advancement tile classes.
            if (oldVersion <= 52) {
                addStandardRankAdvancementExtendedDynamic(sessionSchema);
            }

            // Extends Row and Pagination and creates StandardLeaderboard.
            if (oldVersion <= 53) {
                addLeaderboardStandard(sessionSchema);
            }

            // Targets Attributes, the tile class from the <= 34 block, not the video Attribute
            // class.
            if (oldVersion <= 54) {
                addHyperlinkToAttributes(sessionSchema);
            }

            // Nullable Boolean column on Asset.
            if (oldVersion <= 55) {
                addAssetIsOwnedByUser(sessionSchema);
            }

            // Another nullable Boolean on Asset, so existing rows start null.
            if (oldVersion <= 56) {
                addAssetEditableBeforeSharing(sessionSchema);
            }

            // Adds firstSubTitle to StandardRankAdvancement.
            if (oldVersion <= 57) {
                addRankAdvSubTitle(sessionSchema);
            }

            // Adds sso_slug and embedded_view to DeeplinkBanner.
            if (oldVersion <= 58) {
                addEmbeddedView(sessionSchema);
            }

            // Adds liveVideoId to Asset.
            if (oldVersion <= 59) {
                addLiveVideoIdToAsset(sessionSchema);
            }

            // Adds modified to Asset.
            if (oldVersion <= 60) {
                addModifiedToAsset(sessionSchema);
            }

            // Adds rightLabel to Pagination.
            if (oldVersion <= 61) {
                addRightLabelToPagination(sessionSchema);
            }

            // Adds two String columns to Asset.
            if (oldVersion <= 62) {
                addCommunityFeatureToAsset(sessionSchema);
            }

            // featured is stored as a String, not a boolean.
            if (oldVersion <= 63) {
                addFeaturedToAsset(sessionSchema);
            }

            // Adds a String column to Widget.
            if (oldVersion <= 64) {
                addTileItemSlugsToWidget(sessionSchema);
            }

            // Creates the team builder classes with primitive, non-null flags and counts.
            if (oldVersion <= 65) {
                addTeamBuilderWidget(sessionSchema);
            }

            // Makes the team builder primitives nullable. A file at 65 or lower runs this right
            // after they were created as required fields.
            if (oldVersion <= 66) {
                addNullableFieldToTeamBuilderWidget(sessionSchema);
            }
        } catch (RealmMigrationNeededException exception) {
            // The trace is printed before falling back, so the failure stays visible in the log
            // even though the migration continues.
            exception.printStackTrace();

            // Steps applied before the exception are not undone here. The fallback receives the
            // schema in whatever state the interrupted step left it, together with the original
            // version numbers.
            NuclearMigrationRules nuclearMigrationRules = new NuclearMigrationRules();
            nuclearMigrationRules.migrate(sessionRealm, oldVersion, newVersion);
        }
    }

    /**
     * Delete the sample classes.
     *
     * @param sessionSchema
     */
    private void deleteOldCreditsSamples(RealmSchema sessionSchema) {
        // Removes the five credits classes that migrateSamples creates. Allowance holds object
        // links to the other four.
        sessionSchema.remove("Credit");
        sessionSchema.remove("Distributor");
        sessionSchema.remove("MyshipOrder");
        sessionSchema.remove("MyshipAsset");
        sessionSchema.remove("Allowance");
    }

    /**
     * Delete the entire Rank Report widget.
     *
     * @param sessionSchema
     */
    private void deleteRankReport(RealmSchema sessionSchema) {
        // The Widget list field is dropped before the classes it points to, so Widget no longer
        // references RankReportItem when that class is removed.
        RealmObjectSchema widget = sessionSchema.get("Widget");
        if (widget != null) {
            widget.removeField("mRankReportItems");
        }

        // Removal goes from the outer class inward: RankReportItem links to RankReportData, which
        // links to Requirements. Rank stays in place because migrateExigo and migrateO2tools link
        // to it.
        sessionSchema.remove("RankReportItem");
        sessionSchema.remove("RankReportData");
        sessionSchema.remove("Requirements");
    }

    /**
     * Add the created date to the Asset and Sample schemas.
     *
     * @param sessionSchema
     */
    private void migrateCreatedDate(RealmSchema sessionSchema) {
        // Both classes are optional. Each column is added only to a class that exists.
        RealmObjectSchema assetSchema = sessionSchema.get("Asset");
        if (assetSchema != null) {
            assetSchema.addField("created", String.class);
        }

        RealmObjectSchema sampleSchema = sessionSchema.get("Sample");
        if (sampleSchema != null) {
            sampleSchema.addField("created", String.class);
            // list_order is a primitive int, so existing samples start at 0.
            sampleSchema.addField("list_order", int.class);
        }
    }

    /**
     * Create the new schema for the 'O2tools' module.
     *
     * @param sessionSchema
     */
    private void migrateO2tools(RealmSchema sessionSchema) {
        // Rank and Error are fetched without creating them. They normally exist from the <= 3
        // block and are linked as the rank and errors fields below.
        RealmObjectSchema rankSchema = sessionSchema.get("Rank");
        RealmObjectSchema errorSchema = sessionSchema.get("Error");

        // Each class below follows get-or-create. An existing class is reused unchanged, and only
        // a missing one is built, so its schema variable always ends up set for the links that
        // follow.
        RealmObjectSchema profileExigo = sessionSchema.get("ProfileExigo");
        if (profileExigo == null) {
            // setNullable right after addField turns the primitive isQualified into a column that
            // can hold null.
            profileExigo = sessionSchema.create("ProfileExigo")
                    .addRealmObjectField("errors", errorSchema)
                    .addField("photoUrl", String.class)
                    .addField("firstName", String.class)
                    .addField("lastName", String.class)
                    .addField("joinDate", String.class)
                    .addField("isQualified", boolean.class)
                    .setNullable("isQualified", true)
                    .addRealmObjectField("rank", rankSchema)
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("slug", String.class);
        }

        RealmObjectSchema orderExigoSchema = sessionSchema.get("OrderExigo");
        if (orderExigoSchema == null) {
            // OrderExigo uses a nullable int primary key, so one row may carry a null id.
            orderExigoSchema = sessionSchema.create("OrderExigo")
                    .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                    .setNullable("id", true)
                    .addField("createdDate", String.class)
                    .addField("moneyTotal", String.class)
                    .addField("pvTotal", String.class);
        }

        // Created after OrderExigo because its orders list needs that schema.
        RealmObjectSchema ordersExigoSchema = sessionSchema.get("OrdersExigo");
        if (ordersExigoSchema == null) {
            ordersExigoSchema = sessionSchema.create("OrdersExigo")
                    .addRealmObjectField("errors", errorSchema)
                    .addField("totalMonthToDate", String.class)
                    .addRealmListField("orders", orderExigoSchema)
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("slug", String.class);
        }

        // Another nullable int key. ActiveDownline lists these users as downlineUsers.
        RealmObjectSchema downlineUserSchema = sessionSchema.get("DownlineUser");
        if (downlineUserSchema == null) {
            downlineUserSchema = sessionSchema.create("DownlineUser")
                    .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                    .setNullable("id", true)
                    .addField("firstName", String.class)
                    .addField("lastName", String.class)
                    .addField("email", String.class)
                    .addField("enrollDate", String.class);
        }

        RealmObjectSchema activeDownlineSchema = sessionSchema.get("ActiveDownline");
        if (activeDownlineSchema == null) {
            // personallySponsoredTotal is made nullable like the other counts in this helper.
            activeDownlineSchema = sessionSchema.create("ActiveDownline")
                    .addRealmObjectField("errors", errorSchema)
                    .addField("personallySponsoredTotal", int.class)
                    .setNullable("personallySponsoredTotal", true)
                    .addRealmListField("downlineUsers", downlineUserSchema)
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("slug", String.class);
        }

        // The three Widget lists are added without hasField checks. They are new for files
        // reaching this step through the <= 21 gate.
        RealmObjectSchema widget = sessionSchema.get("Widget");
        if (widget != null) {
            widget.addRealmListField("mActiveDownline", activeDownlineSchema);
            widget.addRealmListField("mOrdersExigo", ordersExigoSchema);
            widget.addRealmListField("mProfileExigo", profileExigo);
        }
    }

    /**
     * Create the new schema for the 'Sample' module and rename the field 'realmMarket_ids'
     * of the 'Asset' class to 'realmMarketIds'.
     *
     * @param sessionSchema
     */
    private void migrateSamples(RealmSchema sessionSchema) {
        // StringRealm is fetched, not created. The three String-list fields of Sample link to it,
        // so it has to exist before this step.
        RealmObjectSchema stringRealmSchema = sessionSchema.get("StringRealm");
        RealmObjectSchema creditSchema;
        RealmObjectSchema distributorSchema;
        RealmObjectSchema myshipOrderSchema;
        RealmObjectSchema myshipAssetSchema;
        RealmObjectSchema letterSchema;
        RealmObjectSchema associatedDripsSchema;
        RealmObjectSchema associatedDripSchema;
        RealmObjectSchema allowanceSchema;

        // If renameField throws IllegalArgumentException, the stack trace is printed and the
        // method goes on to create the sample classes.
        try {
            sessionSchema.get("Asset").renameField("realmMarket_ids", "realmMarketIds");
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        // The credit classes below each follow get-or-create, so an existing class keeps its
        // current columns.
        creditSchema = sessionSchema.get("Credit");
        if (creditSchema == null) {
            // Credit has no primary key; its id is an ordinary String.
            creditSchema = sessionSchema.create("Credit")
                    .addField("id", String.class)
                    .addField("description", String.class)
                    .addField("status", String.class)
                    .addField("expireDate", String.class)
                    .addField("created", String.class);
        }

        distributorSchema = sessionSchema.get("Distributor");
        if (distributorSchema == null) {
            distributorSchema = sessionSchema.create("Distributor")
                    .addField("id", String.class)
                    .addField("firstName", String.class)
                    .addField("lastName", String.class)
                    .addField("city", String.class)
                    .addField("state", String.class)
                    .addField("zip", String.class)
                    .addField("country", String.class);
        }

        myshipOrderSchema = sessionSchema.get("MyshipOrder");
        if (myshipOrderSchema == null) {
            myshipOrderSchema = sessionSchema.create("MyshipOrder")
                    .addField("id", String.class)
                    .addField("orderDate", String.class);
        }

        myshipAssetSchema = sessionSchema.get("MyshipAsset");
        if (myshipAssetSchema == null) {
            myshipAssetSchema = sessionSchema.create("MyshipAsset")
                    .addField("id", String.class)
                    .addField("name", String.class);
        }

        // Allowance is keyed by id and links one each of Credit, Distributor, MyshipOrder and
        // MyshipAsset. Those four are resolved first for that reason.
        allowanceSchema = sessionSchema.get("Allowance");
        if (allowanceSchema == null) {
            sessionSchema.create("Allowance")
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addRealmObjectField("allowance", creditSchema)
                    .addRealmObjectField("distributor", distributorSchema)
                    .addRealmObjectField("myshipOrder", myshipOrderSchema)
                    .addRealmObjectField("myshipAsset", myshipAssetSchema);
        }

        // Sample lists Letter as realmLetters.
        letterSchema = sessionSchema.get("Letter");
        if (letterSchema == null) {
            letterSchema = sessionSchema.create("Letter")
                    .addField("id", String.class)
                    .addField("previewUrl", String.class)
                    .addField("title", String.class);
        }

        // AssociatedDrip must exist before AssociatedDrips, which links to it three times.
        associatedDripSchema = sessionSchema.get("AssociatedDrip");
        if (associatedDripSchema == null) {
            associatedDripSchema = sessionSchema.create("AssociatedDrip")
                    .addField("id", String.class)
                    .addField("title", String.class);
        }

        associatedDripsSchema = sessionSchema.get("AssociatedDrips");
        if (associatedDripsSchema == null) {
            // The ordered, shipped and delivered links all point at the same AssociatedDrip class.
            // updateAssociatedDrips later adds in_person.
            associatedDripsSchema = sessionSchema.create("AssociatedDrips");
            associatedDripsSchema.addRealmObjectField("ordered", associatedDripSchema)
                    .addRealmObjectField("shipped", associatedDripSchema)
                    .addRealmObjectField("delivered", associatedDripSchema);
        }


        // Sample is keyed by key, while id is an ordinary column. isShareable uses the boxed
        // Boolean type and so allows null. The three StringRealm lists hold market ids, languages
        // and tags.
        RealmObjectSchema sampleSchema = sessionSchema.get("Sample");
        if (sampleSchema == null) {
            sampleSchema = sessionSchema.create("Sample")
                    .addField("id", String.class)
                    .addField("key", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("type", String.class)
                    .addField("title", String.class)
                    .addField("isFavorited", boolean.class)
                    .addField("message", String.class)
                    .addField("detailImageUrl", String.class)
                    .addField("description", String.class)
                    .addRealmListField("realmLetters", letterSchema)
                    .addRealmObjectField("drips", associatedDripsSchema)
                    .addField("disabled", String.class)
                    .addField("imageUrl", String.class)
                    .addField("relatedMyshipAssetId", String.class)
                    .addField("weight", String.class)
                    .addField("price", String.class)
                    .addField("internationalPrice", String.class)
                    .addField("domesticShippingTypeId", String.class)
                    .addField("internationalShippingTypeId", String.class)
                    .addField("filenameUrl", String.class)
                    .addField("userPhoneScriptId", String.class)
                    .addField("fontSize", String.class)
                    .addRealmListField("realmMarketIds", stringRealmSchema)
                    .addField("previewUrl", String.class)
                    .addRealmListField("realmLanguages", stringRealmSchema)
                    .addField("isShareable", Boolean.class)
                    .addField("removed", int.class)
                    .addRealmListField("realmTags", stringRealmSchema)
                    .addField("tagDate", String.class)
                    .addField("downloaded", int.class)
                    .addField("downloaded_path", String.class)
                    .addField("timeTagged", long.class);
        }
    }

    /**
     * Create or update the 'Volumes' & 'Ov' classes with double fields.
     *
     * @param sessionSchema
     */
    private void migrateQSciences(RealmSchema sessionSchema) {
        // Both classes end with double fields whether they existed or not. migrateExigo creates
        // Volumes with long fields and Ov with int fields.
        RealmObjectSchema ovSchema;
        RealmObjectSchema volumesSchema;

        // When Volumes is missing, for example because migrateExigo skipped it, it is built here
        // directly with double fields.
        volumesSchema = sessionSchema.get("Volumes");
        if (volumesSchema == null) {
            volumesSchema = sessionSchema.create("Volumes")
                    .addField("pV", double.class)
                    .addField("cV", double.class)
                    .addField("oV", double.class);
        } else {
            // Removing and re-adding each column changes its type but discards the stored values.
            // No transform copies them, so a pV of 120 stored as long becomes the new double
            // column's default.
            volumesSchema.removeField("pV")
                    .removeField("cV")
                    .removeField("oV")
                    .addField("pV", double.class)
                    .addField("cV", double.class)
                    .addField("oV", double.class);
        }

        // Same treatment for Ov: the int used, unused and total become doubles.
        ovSchema = sessionSchema.get("Ov");
        if (ovSchema == null) {
            ovSchema = sessionSchema.create("Ov")
                    .addField("used", double.class)
                    .addField("unused", double.class)
                    .addField("total", double.class);
        } else {
            // As with Volumes, the three columns start over at their default after the retype.
            ovSchema.removeField("used")
                    .removeField("unused")
                    .removeField("total")
                    .addField("used", double.class)
                    .addField("unused", double.class)
                    .addField("total", double.class);
        }
    }

    /**
     * Create the 'Error', 'Leader', 'Leaderboard', 'MydailyLeg' & 'Dashboard' classes when missing
     * and link them to the 'Widget' class.
     *
     * @param sessionSchema
     */
    private void migrateMyDailyChoice(RealmSchema sessionSchema) {
        RealmObjectSchema errorSchema;
        RealmObjectSchema leaderboardSchema;
        RealmObjectSchema dashboardSchema;
        RealmObjectSchema mydailyLegSchema;
        RealmObjectSchema leaderSchema;

        // Error normally exists from the <= 3 block. It is created with the same two columns only
        // when missing.
        errorSchema = sessionSchema.get("Error");
        if (errorSchema == null) {
            errorSchema = sessionSchema.create("Error")
                    .addField("distid", String.class)
                    .addField("misc", String.class);
        }

        // Leader is keyed by a String id. count uses the boxed Integer type and so can be null.
        leaderSchema = sessionSchema.get("Leader");
        if (leaderSchema == null) {
            leaderSchema = sessionSchema.create("Leader")
                    .addField("country", String.class)
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("name", String.class)
                    .addField("enrolled", String.class)
                    .addField("countryName", String.class)
                    .addField("count", Integer.class)
                    .addField("flagUrl", String.class);
        }

        // Created after Error and Leader because it links one Error and lists Leader as monthly.
        leaderboardSchema = sessionSchema.get("Leaderboard");
        if (leaderboardSchema == null) {
            leaderboardSchema = sessionSchema.create("Leaderboard");
            leaderboardSchema.addRealmObjectField("errors", errorSchema)
                    .addField("month", String.class)
                    .addField("personal", String.class)
                    .addRealmListField("monthly", leaderSchema)
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("slug", String.class);
        }

        // MydailyLeg must exist before Dashboard, which links it twice, as leftLeg and rightLeg.
        mydailyLegSchema = sessionSchema.get("MydailyLeg");
        if (mydailyLegSchema == null) {
            mydailyLegSchema = sessionSchema.create("MydailyLeg");
            mydailyLegSchema.addField("totalBv", String.class)
                    .addField("personalVolume", String.class)
                    .addField("autoships", String.class)
                    .addField("carryOver", String.class)
                    .addField("newPres", String.class)
                    .addField("personalAffiliates", String.class)
                    .addField("monthDesc", String.class)
                    .addField("weekDesc", String.class)
                    .addField("fastStartBv", String.class)
                    .addField("binaryBv", String.class)
                    .addField("carryOverDate", String.class)
                    .addField("timeStamp", String.class)
                    .addField("newAffiliates", String.class);
        }

        // Dashboard mixes nullable Integer counters with String values, and is keyed by a String
        // id.
        dashboardSchema = sessionSchema.get("Dashboard");
        if (dashboardSchema == null) {
            dashboardSchema = sessionSchema.create("Dashboard");
            dashboardSchema.addRealmObjectField("errors", errorSchema)
                    .addField("rankNextVolume", Integer.class)
                    .addField("earningsMonth", String.class)
                    .addField("rankVolumeStamp", String.class)
                    .addField("totalVolumeStamp", String.class)
                    .addField("rankVolumeTarget", Integer.class)
                    .addField("rankNextPersonalEnrolled", String.class)
                    .addField("qualified", Integer.class)
                    .addRealmObjectField("leftLeg", mydailyLegSchema)
                    .addField("rankNextVolumeTarget", Integer.class)
                    .addField("rank", String.class)
                    .addField("totalVolume", String.class)
                    .addRealmObjectField("rightLeg", mydailyLegSchema)
                    .addField("name", String.class)
                    .addField("rankNextForVolume", String.class)
                    .addField("bV", String.class)
                    .addField("personalBvTarget", Integer.class)
                    .addField("rankForVolume", String.class)
                    .addField("rankPersonalEnrolled", String.class)
                    .addField("joinDate", String.class)
                    .addField("earningsTotal", String.class)
                    .addField("active", Integer.class)
                    .addField("earningsWeek", String.class)
                    .addField("rankVolume", String.class)
                    .addField("photoUrl", String.class)
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("slug", String.class);
        }

        // Four Widget lists are added. mDashboard, mEarnings and mLegs all hold Dashboard objects,
        // so one class backs three Widget fields.
        RealmObjectSchema widget = sessionSchema.get("Widget");
        if (widget != null) {
            widget.addRealmListField("mLeaderboard", leaderboardSchema);
            widget.addRealmListField("mDashboard", dashboardSchema);
            widget.addRealmListField("mEarnings", dashboardSchema);
            widget.addRealmListField("mLegs", dashboardSchema);
        }
    }

    /**
     * Create the 'ToolsBanners' module schemas.
     *
     * @param sessionSchema
     */
    private void migrateBannerTools(RealmSchema sessionSchema) {
        RealmObjectSchema toolsBannerSchema;
        RealmObjectSchema errorSchema;
        RealmObjectSchema additionalServicesDataSchema;
        RealmObjectSchema bannerItemSchema;

        // Created without a get check and keyed by url, so two banners with the same url cannot
        // both be stored.
        toolsBannerSchema = sessionSchema.create("ToolsBanner")
                .addField("name", String.class)
                .addField("location", String.class)
                .addField("url", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("activeFrom", String.class)
                .addField("activeTo", String.class);

        // Error and AdditionalServicesData are fetched and created only when missing, with the
        // same columns as in the <= 3 block.
        errorSchema = sessionSchema.get("Error");
        if (errorSchema == null) {
            errorSchema = sessionSchema.create("Error")
                    .addField("distid", String.class)
                    .addField("misc", String.class);
        }

        additionalServicesDataSchema = sessionSchema.get("AdditionalServicesData");
        if (additionalServicesDataSchema == null) {
            additionalServicesDataSchema = sessionSchema.create("AdditionalServicesData")
                    .addField("slug", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("logo_url", String.class)
                    .addField("title", String.class)
                    .addField("description", String.class)
                    .addField("button_link", String.class)
                    .addField("button_label", String.class);
        }

        // BannerItem needs all three schemas above, for its errors link and its providers and
        // banners lists.
        bannerItemSchema = sessionSchema.create("BannerItem");
        bannerItemSchema.addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("slug", String.class)
                .addRealmObjectField("errors", errorSchema)
                .addRealmListField("providers", additionalServicesDataSchema)
                .addRealmListField("banners", toolsBannerSchema);

        // The new list field links Widget to BannerItem.
        RealmObjectSchema widgetSchema = sessionSchema.get("Widget");
        if (widgetSchema != null) {
            widgetSchema.addRealmListField("mBannerTools", bannerItemSchema);
        }
    }

    /**
     * Create the Ov, ExigoLeg, Legs, Detail, Data, RankReportExigo, Volumes & VolumesExigo classes
     * and link the reports to the Widget class.
     *
     * @param sessionSchema
     */
    private void migrateExigo(RealmSchema sessionSchema) {
        RealmObjectSchema errorSchema;
        RealmObjectSchema rankSchema;
        RealmObjectSchema ovSchema;
        RealmObjectSchema exigoLegSchema;
        RealmObjectSchema legsSchema;
        RealmObjectSchema detailSchema;
        RealmObjectSchema rankReportExigoSchema;
        RealmObjectSchema dataSchema;
        RealmObjectSchema volumesExigoSchema;
        RealmObjectSchema volumesSchema;

        // Error and Rank come from the <= 3 block and may be null. Only the classes that link to
        // them depend on the check below.
        errorSchema = sessionSchema.get("Error");
        rankSchema = sessionSchema.get("Rank");

        // Ov starts with int fields. migrateQSciences later turns them into doubles.
        ovSchema = sessionSchema.create("Ov")
                .addField("used", int.class)
                .addField("unused", int.class)
                .addField("total", int.class);

        // ExigoLeg links Ov, Legs links ExigoLeg three times, and Detail links Legs, so they are
        // created in that order.
        exigoLegSchema = sessionSchema.create("ExigoLeg")
                .addField("label", String.class)
                .addField("shortLabel", String.class)
                .addRealmObjectField("ov", ovSchema);

        legsSchema = sessionSchema.create("Legs")
                .addRealmObjectField("left", exigoLegSchema)
                .addRealmObjectField("middle", exigoLegSchema)
                .addRealmObjectField("right", exigoLegSchema);

        detailSchema = sessionSchema.create("Detail")
                .addField("qualifies", boolean.class)
                .addField("description", String.class)
                .addField("type", String.class)
                .addField("required", int.class)
                .addField("actual", int.class)
                .addField("info", String.class)
                .addRealmObjectField("legs", legsSchema);

        // When any of the three schemas is null, Data, RankReportExigo, Volumes and VolumesExigo
        // are not created and Widget gets no lists. Ov, ExigoLeg, Legs and Detail still exist. The
        // <= 28 block and migrateQSciences both handle a missing Data or Volumes.
        if (rankSchema != null && detailSchema != null && errorSchema != null) {
            // Data links one Rank and lists Detail.
            dataSchema = sessionSchema.create("Data")
                    .addRealmObjectField("rank", rankSchema)
                    .addField("qualifies", boolean.class)
                    .addRealmListField("detail", detailSchema);

            // id is an ordinary String here and is not the primary key, unlike in VolumesExigo
            // below.
            rankReportExigoSchema = sessionSchema.create("RankReportExigo")
                    .addField("title", String.class)
                    .addField("subTitle", String.class)
                    .addRealmObjectField("data", dataSchema)
                    .addRealmListField("ranks", rankSchema)
                    .addField("id", String.class)
                    .addField("slug", String.class)
                    .addRealmObjectField("errors", errorSchema);

            // Volumes starts with long fields. migrateQSciences later replaces them with doubles.
            volumesSchema = sessionSchema.create("Volumes")
                    .addField("pV", long.class)
                    .addField("cV", long.class)
                    .addField("oV", long.class);

            volumesExigoSchema = sessionSchema.create("VolumesExigo")
                    .addField("photoUrl", String.class)
                    .addField("firstName", String.class)
                    .addField("lastName", String.class)
                    .addField("joinDate", String.class)
                    .addField("isQualified", boolean.class)
                    .addRealmObjectField("rank", rankSchema)
                    .addRealmObjectField("volumes", volumesSchema)
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("slug", String.class)
                    .addRealmObjectField("errors", errorSchema);

            // Widget gains mRankReportExigo and mVolumesExigo only inside the null check above.
            RealmObjectSchema widgetSchema = sessionSchema.get("Widget");
            if (widgetSchema != null) {
                widgetSchema.addRealmListField("mRankReportExigo", rankReportExigoSchema);
                widgetSchema.addRealmListField("mVolumesExigo", volumesExigoSchema);
            }
        }
    }

    /**
     * Create the 'CreateVideoManager' class with the new classes 'Interaction', 'MetadataJson',
     * 'Attribute', 'VideoLocation', 'CreateVideoInfo' & add new fields to the 'Asset' class.
     *
     * @param sessionSchema
     */
    private void migrateCreateVideoManager(RealmSchema sessionSchema) {
        RealmObjectSchema assetSchema;
        RealmObjectSchema createVideoManagerSchema;
        RealmObjectSchema interactionSchema;
        RealmObjectSchema attributesSchema;
        RealmObjectSchema createVideoInfoSchema;
        RealmObjectSchema metadataJsonSchema;
        RealmObjectSchema videoLocationSchema;

        // Every class in this helper is created without a get check, so this step relies on none
        // of them existing yet. Attribute starts with asset_id and action;
        // changeVideoInteractionAttributes reshapes it later.
        attributesSchema = sessionSchema.create("Attribute")
                .addField("asset_id", String.class)
                .addField("action", String.class);

        // The coordinates start as int and become float in changeInteractionDataTypes. start and
        // end later become double.
        interactionSchema = sessionSchema.create("Interaction")
                .addField("center_x", int.class)
                .addField("center_y", int.class)
                .addField("interaction_type", String.class)
                .addField("interaction_id", String.class)
                .addField("start", int.class)
                .addField("end", int.class)
                .addRealmObjectField("attributes", attributesSchema);

        // Also fetched later by add29NewClasses, which creates it only if missing.
        videoLocationSchema = sessionSchema.create("VideoLocation")
                .addField("video_url", String.class)
                .addField("video_format", String.class);

        // Keyed by video_id. changeVideoInteractionAttributes later removes that key and seven
        // other columns and links a VideoMetadataJson instead.
        metadataJsonSchema = sessionSchema.create("MetadataJson")
                .addField("title", String.class)
                .addField("description", String.class)
                .addField("thumbnail_url", String.class)
                .addField("schema_version", int.class)
                .addField("video_duration", int.class)
                .addField("video_width", int.class)
                .addField("video_height", int.class)
                .addField("video_id", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("signature", String.class)
                .addRealmListField("interactions", interactionSchema)
                .addField("created_at", String.class)
                .addField("source_url", String.class)
                .addRealmListField("video_locations", videoLocationSchema)
                .addField("updated_at", String.class);

        // markets and tags are lists of primitive Strings, not links to StringRealm.
        createVideoInfoSchema = sessionSchema.create("CreateVideoInfo")
                .addField("title", String.class)
                .addField("description", String.class)
                .addField("length", String.class)
                .addField("language", String.class)
                .addRealmListField("markets", String.class)
                .addRealmListField("tags", String.class);

        // Keyed by a String id. The boolean flags start false on any row, and it links one
        // MetadataJson and one CreateVideoInfo.
        sessionSchema.create("CreateVideoManager")
                .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("assetId", String.class)
                .addField("has_transcoded", boolean.class)
                .addField("has_uploaded_video", boolean.class)
                .addField("has_edited_video", boolean.class)
                .addField("has_uploaded_metadata", boolean.class)
                .addField("has_added_video", boolean.class)
                .addField("video_transfer_id", int.class)
                .addField("metadata_transfer_id", int.class)
                .addField("video_path", String.class)
                .addField("transcode_command", String.class)
                .addRealmObjectField("metadata", metadataJsonSchema)
                .addRealmObjectField("video_info", createVideoInfoSchema);

        // has_actions is added to Asset here and removed again by removeHasActionsFromSample.
        assetSchema = sessionSchema.get("Asset");
        if (assetSchema != null) {
            assetSchema.addField("has_actions", boolean.class)
                    .addField("nfusz_id", String.class);
        }
    }

    /**
     * Create the new credits sample classes ('AllowanceSummaryRealm', 'ProductAllowance',
     * 'ProductExpireDate').
     *
     * @param sessionSchema
     */
    private void migrateNewCreditsSample(RealmSchema sessionSchema) {
        RealmObjectSchema productAllowanceSchema;
        RealmObjectSchema productExpireDateSchema;
        RealmObjectSchema allowanceSummaryRealmSchema;

        // Created first because ProductAllowance lists it.
        productExpireDateSchema = sessionSchema.create("ProductExpireDate")
                .addField("expiryDate", String.class)
                .addField("value", int.class);

        // points and pointsPerCredit are made nullable, while total and noExpiration stay required
        // ints.
        productAllowanceSchema = sessionSchema.create("ProductAllowance")
                .addField("id", String.class)
                .addField("total", int.class)
                .addField("points", int.class)
                .setNullable("points", true)
                .addField("pointsPerCredit", int.class)
                .setNullable("pointsPerCredit", true)
                .addField("noExpiration", int.class)
                .addRealmListField("productExpireDates", productExpireDateSchema);

        // The same ProductAllowance class is used for a single anyProduct link and a
        // productSpecific list.
        allowanceSummaryRealmSchema = sessionSchema.create("AllowanceSummaryRealm")
                .addField("total", int.class)
                .addRealmObjectField("anyProduct", productAllowanceSchema)
                .addRealmListField("productSpecific", productAllowanceSchema);
    }

    /**
     * Creates the Vasayo report classes. Error-independent classes are always made; those that
     * link to Error are created, and linked to Widget, only when Error exists. RankVasayo,
     * OrderHistory and CommissionBonusResponse are keyed by boxed Integer ids.
     */
    private void migrateVasayo(final RealmSchema realmSchema) {

        RealmObjectSchema errorsSchema = realmSchema.get("Error");

        // The boxed Integer key allows a null id value, unlike the primitive int keys used
        // elsewhere.
        RealmObjectSchema rankVasayoSchema = realmSchema.create("RankVasayo")
                .addField("id", Integer.class, FieldAttribute.PRIMARY_KEY)
                .addField("title", String.class);

        RealmObjectSchema volumesVasayoSchema = realmSchema.create("VolumesVasayo")
                .addField("cV", Double.class)
                .addField("commissionActive", String.class)
                .addField("daysToInactive", String.class)
                .addField("oV", Double.class)
                .addField("pET", String.class)
                .addField("pV", Double.class)
                .addField("pV4", String.class)
                .addField("personallyEnrolledActiveLeft", String.class)
                .addField("personallyEnrolledActiveRight", String.class)
                .addField("rankId", Integer.class)
                .addField("rankTitle", String.class)
                .addField("totalLeftVolume", String.class)
                .addField("totalRightVolume", String.class);

        // qualifies is a boxed Boolean and every other column is a String.
        RealmObjectSchema qualificationResponseSchema = realmSchema.create("QualificationResponse")
                .addField("actual", String.class)
                .addField("completed", String.class)
                .addField("qualificationDescription", String.class)
                .addField("qualifies", Boolean.class)
                .addField("qualifiesOverride", String.class)
                .addField("required", String.class)
                .addField("score", String.class)
                .addField("supportingTable", String.class)
                .addField("weight", String.class);

        // Two thin wrapper classes: ArrayOfQualificationResponse lists the responses, and
        // PayeeQualificationLegs lists those arrays.
        RealmObjectSchema arrayOfQualificationResponseSchema = realmSchema.create("ArrayOfQualificationResponse")
                .addRealmListField("qualificationResponse", qualificationResponseSchema);

        RealmObjectSchema payeeQualificationLegsSchema = realmSchema.create("PayeeQualificationLegs")
                .addRealmListField("arrayOfQualificationResponse", arrayOfQualificationResponseSchema);

        RealmObjectSchema orderHistorySchema = realmSchema.create("OrderHistory")
                .addField("id", Integer.class, FieldAttribute.PRIMARY_KEY)
                .addField("createdDate", String.class)
                .addField("moneyTotal", String.class)
                .addField("cvTotal", String.class);

        // Bonuses wraps a list of these records, keyed by bonusID.
        RealmObjectSchema commissionBonusResponseSchema = realmSchema.create("CommissionBonusResponse")
                .addField("bonusID", Integer.class, FieldAttribute.PRIMARY_KEY)
                .addField("amount", String.class)
                .addField("description", String.class);

        RealmObjectSchema bonusesSchema = realmSchema.create("Bonuses")
                .addRealmListField("commissionBonusResponse", commissionBonusResponseSchema);

        // Keyed by periodID rather than customerID. It holds one Bonuses link plus String and
        // Integer columns.
        RealmObjectSchema commissionResponseSchema = realmSchema.create("CommissionResponse")
                .addRealmObjectField("bonuses", bonusesSchema)
                .addField("commissionTotal", String.class)
                .addField("currencyCode", String.class)
                .addField("customerID", Integer.class)
                .addField("periodDescription", String.class)
                .addField("periodID", Integer.class, FieldAttribute.PRIMARY_KEY)
                .addField("periodType", Integer.class)
                .addField("week", String.class);

        // Commissions lists CommissionResponse and is linked once from Earnings61.
        RealmObjectSchema commissionsSchema = realmSchema.create("Commissions")
                .addRealmListField("commissionResponse", commissionResponseSchema);

        if (errorsSchema != null) {
            RealmObjectSchema profileVasayoSchema = realmSchema.create("ProfileVasayo")
                    .addField("firstName", String.class)
                    .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                    .addField("isQualified", Boolean.class)
                    .addField("joinDate", String.class)
                    .addField("joinDateLabel", String.class)
                    .addField("lastName", String.class)
                    .addField("photoUrl", String.class)
                    .addRealmObjectField("rank", rankVasayoSchema)
                    .addField("slug", String.class)
                    .addRealmObjectField("volumes", volumesVasayoSchema)
                    .addRealmObjectField("errors", errorsSchema);

            RealmObjectSchema ordersHistorySchema = realmSchema.create("OrdersHistory")
                    .addField("id", Integer.class, FieldAttribute.PRIMARY_KEY)
                    .addField("slug", String.class)
                    .addRealmListField("orders", orderHistorySchema)
                    .addRealmObjectField("errors", errorsSchema);

            // Result is shared: RankAdvancement and Earnings61 each link one Result.
            RealmObjectSchema resultSchema = realmSchema.create("Result")
                    .addRealmObjectField("errors", errorsSchema)
                    .addField("status", String.class)
                    .addField("transactionKey", String.class);

            // Lists RankVasayo as ranks and links one PayeeQualificationLegs.
            RealmObjectSchema rankAdvancementSchema = realmSchema.create("RankAdvancement")
                    .addField("backRankDescription", String.class)
                    .addField("backRankID", Integer.class)
                    .addField("customerID", Integer.class)
                    .addField("nextRankDescription", String.class)
                    .addField("nextRankID", Integer.class)
                    .addRealmObjectField("payeeQualificationLegs", payeeQualificationLegsSchema)
                    .addField("qualifies", Boolean.class)
                    .addField("qualifiesOverride", String.class)
                    .addField("rankDescription", String.class)
                    .addField("rankID", Integer.class)
                    .addRealmObjectField("result", resultSchema)
                    .addField("score", String.class)
                    .addRealmListField("ranks", rankVasayoSchema);

            RealmObjectSchema earnings61Schema = realmSchema.create("Earnings61")
                    .addRealmObjectField("commissions", commissionsSchema)
                    .addRealmObjectField("result", resultSchema);

            // All four Widget lists depend on Error having been found above.
            RealmObjectSchema widgetSchema = realmSchema.get("Widget");
            if (widgetSchema != null) {
                widgetSchema.addRealmListField("mProfileVasayo", profileVasayoSchema);
                widgetSchema.addRealmListField("mRankAdvancement", rankAdvancementSchema);
                widgetSchema.addRealmListField("mOrderHistory", ordersHistorySchema);
                widgetSchema.addRealmListField("mEarnings61", earnings61Schema);
            }
        }
    }

    private void changeInteractionDataTypes(RealmSchema sessionSchema) {
        RealmObjectSchema interactionSchema = sessionSchema.get("Interaction");

        if (interactionSchema != null) {
            // Both columns are dropped and re-added as float. No transform runs between the two,
            // so stored coordinates are not kept.
            interactionSchema.removeField("center_x");
            interactionSchema.removeField("center_y");

            interactionSchema.addField("center_x", float.class);
            interactionSchema.addField("center_y", float.class);
        }
    }

    private void addUserCanEditToAsset(RealmSchema sessionSchema) {
        RealmObjectSchema assetSchema = sessionSchema.get("Asset");

        if (assetSchema != null) {
            // Without the transform, existing assets would hold the primitive column's default.
            // Here every existing Asset row is set to true, while rows added later start from the
            // column default.
            assetSchema.addField("user_can_edit", boolean.class)
                    .transform(obj -> obj.set("user_can_edit", true));
        }
    }

    private void addRestrictedStatesToSample(RealmSchema sessionSchema) {
        RealmObjectSchema sampleSchema = sessionSchema.get("Sample");

        if (sampleSchema != null) {
            // A primitive boolean, so existing samples start false.
            sampleSchema.addField("restrictedStates", boolean.class);
        }
    }

    /**
     * Every class here is created without a get check. Most are keyed by a primitive int uId; the
     * five Standard tile classes use an int id and are linked from Widget.
     */
    private void migrateStandardBusinessTiles(RealmSchema sessionSchema) {

        RealmObjectSchema attributesSchema = sessionSchema.create("Attributes")
                .addField("uId", int.class, FieldAttribute.PRIMARY_KEY)
                .addField("action", String.class)
                .addField("type", String.class);

        // Content links Attributes and is listed by Row.
        RealmObjectSchema contentSchema = sessionSchema.create("Content")
                .addField("uId", int.class, FieldAttribute.PRIMARY_KEY)
                .addField("type", String.class)
                .addField("value", String.class)
                .addRealmObjectField("attributes", attributesSchema);

        // Cta starts with content and label. The first helper in the <= 35 block renames content
        // to url, and the <= 51 block adds sso.
        RealmObjectSchema ctaSchema = sessionSchema.create("Cta")
                .addField("uId", int.class, FieldAttribute.PRIMARY_KEY)
                .addField("content", String.class)
                .addField("label", String.class);

        RealmObjectSchema gridSchema = sessionSchema.create("Grid")
                .addField("uId", int.class, FieldAttribute.PRIMARY_KEY)
                .addField("content", String.class)
                .addField("label", String.class);

        RealmObjectSchema headerSchema = sessionSchema.create("Header")
                .addField("uId", int.class, FieldAttribute.PRIMARY_KEY)
                .addField("label", String.class);

        // Row and Header feed TableContent, which Pagination links, so the order runs from leaf to
        // parent.
        RealmObjectSchema rowSchema = sessionSchema.create("Row")
                .addField("uId", int.class, FieldAttribute.PRIMARY_KEY)
                .addRealmListField("content", contentSchema);

        RealmObjectSchema tableContentSchema = sessionSchema.create("TableContent")
                .addField("uId", int.class, FieldAttribute.PRIMARY_KEY)
                .addRealmListField("headers", headerSchema)
                .addRealmListField("rows", rowSchema);

        // Pagination is shared by several tile classes. Later steps add id, a cta list, header and
        // rightLabel.
        RealmObjectSchema paginationSchema = sessionSchema.create("Pagination")
                .addField("uId", int.class, FieldAttribute.PRIMARY_KEY)
                .addField("sortOrder", int.class)
                .addField("title", String.class)
                .addField("subTitle", String.class)
                .addField("progress", String.class)
                .addField("currentRank", int.class)
                .addRealmObjectField("tableContent", tableContentSchema);

        // Error is only fetched. It is linked as errors on each Standard class below.
        RealmObjectSchema errorsSchema = sessionSchema.get("Error");

        RealmObjectSchema standardEarningsSchema = sessionSchema.create("StandardEarnings")
                .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                .addRealmListField("cta", ctaSchema)
                .addRealmListField("pagination", paginationSchema)
                .addField("slug", String.class)
                .addRealmObjectField("errors", errorsSchema);

        RealmObjectSchema standardPersonallyEnrolledSchema = sessionSchema.create("StandardPersonallyEnrolled")
                .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                .addRealmListField("cta", ctaSchema)
                .addRealmListField("pagination", paginationSchema)
                .addField("slug", String.class)
                .addRealmObjectField("errors", errorsSchema);

        RealmObjectSchema standardOrderHistorySchema = sessionSchema.create("StandardOrderHistory")
                .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                .addRealmListField("cta", ctaSchema)
                .addRealmListField("pagination", paginationSchema)
                .addField("slug", String.class)
                .addRealmObjectField("errors", errorsSchema);

        // Reuses Pagination for its ranks list rather than a rank-specific class.
        RealmObjectSchema standardRankAdvancementSchema = sessionSchema.create("StandardRankAdvancement")
                .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                .addField("daysRemaining", String.class)
                .addRealmListField("cta", ctaSchema)
                .addRealmListField("ranks", paginationSchema)
                .addField("slug", String.class)
                .addRealmObjectField("errors", errorsSchema);

        // gridTitle and grid move into StandardOverviewPagination in the <= 35 block. The cta list
        // is moved there by migrateOverviewPaginationCTA.
        RealmObjectSchema standardOverviewSchema = sessionSchema.create("StandardOverview")
                .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                .addField("slug", String.class)
                .addField("name", String.class)
                .addField("photoUrl", String.class)
                .addField("rank", String.class)
                .addField("subtitle", String.class)
                .addField("joinDate", String.class)
                .addField("joinDateLabel", String.class)
                .addField("gridTitle", String.class)
                .addRealmListField("grid", gridSchema)
                .addRealmListField("cta", ctaSchema)
                .addRealmObjectField("errors", errorsSchema);


        // Five Widget lists, one per Standard tile class created above.
        RealmObjectSchema widgetSchema = sessionSchema.get("Widget");
        if (widgetSchema != null) {
            widgetSchema.addRealmListField("mStandardEarnings", standardEarningsSchema);
            widgetSchema.addRealmListField("mStandardPersonallyEnrolled", standardPersonallyEnrolledSchema);
            widgetSchema.addRealmListField("mStandardOrderHistory", standardOrderHistorySchema);
            widgetSchema.addRealmListField("mStandardRankAdvancement", standardRankAdvancementSchema);
            widgetSchema.addRealmListField("mStandardOverview", standardOverviewSchema);
        }

    }

    private void migrateRankStandardTiles(RealmSchema sessionSchema) {

        // All three come from migrateStandardBusinessTiles and are only fetched here.
        RealmObjectSchema ctaSchema = sessionSchema.get("Cta");
        RealmObjectSchema errorsSchema = sessionSchema.get("Error");
        RealmObjectSchema tableContentSchema = sessionSchema.get("TableContent");

        // Requirement progress is a primitive float. StandardRank lists these requirements.
        RealmObjectSchema standardRequirementSchema = sessionSchema.create("StandardRequirement")
                .addField("uId", int.class, FieldAttribute.PRIMARY_KEY)
                .addField("title", String.class)
                .addField("content", String.class)
                .addField("progress", float.class);

        RealmObjectSchema standardRankSchema = sessionSchema.create("StandardRank")
                .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                .addField("title", String.class)
                .addRealmListField("requirements", standardRequirementSchema);

        // Graph gains title in migrateQConnect and needed_value in addNeededValueGraph.
        RealmObjectSchema graphSchema = sessionSchema.create("Graph")
                .addField("uId", int.class, FieldAttribute.PRIMARY_KEY)
                .addField("completed_value", String.class)
                .addField("total_value", String.class)
                .addField("progress", float.class)
                .addField("subtitle", String.class);

        // The Cta class appears both as a single link and as a cta list on the same class.
        RealmObjectSchema standardGraphDynamicSchema = sessionSchema.create("StandardGraphDynamic")
                .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                .addField("slug", String.class)
                .addField("subtitle", String.class)
                .addField("header", String.class)
                .addRealmObjectField("link", ctaSchema)
                .addRealmListField("cta", ctaSchema)
                .addRealmListField("graphs", graphSchema)
                .addRealmObjectField("errors", errorsSchema);

        // Same as StandardGraphDynamic, plus a TableContent link.
        RealmObjectSchema standardGraphTableDynamicSchema = sessionSchema.create("StandardGraphTableDynamic")
                .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                .addField("slug", String.class)
                .addField("subtitle", String.class)
                .addField("header", String.class)
                .addRealmObjectField("link", ctaSchema)
                .addRealmListField("cta", ctaSchema)
                .addRealmListField("graphs", graphSchema)
                .addRealmObjectField("tableContent", tableContentSchema)
                .addRealmObjectField("errors", errorsSchema);

        // current_rank_id is a String here, unlike the int currentRankId that
        // StandardRankAdvancement gains.
        RealmObjectSchema standardRankGraphDynamicSchema = sessionSchema.create("StandardRankGraphDynamic")
                .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                .addField("slug", String.class)
                .addField("current_rank_id", String.class)
                .addField("current_rank", String.class)
                .addRealmListField("ranks", standardRankSchema)
                .addRealmObjectField("errors", errorsSchema);

        // unlocked is a primitive boolean, so it is never null.
        RealmObjectSchema standardProductBonusSchema = sessionSchema.create("StandardProductBonus")
                .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                .addField("number_of_enrollments", String.class)
                .addField("slug", String.class)
                .addField("header1", String.class)
                .addField("header2", String.class)
                .addField("content", String.class)
                .addField("unlocked", boolean.class)
                .addRealmObjectField("link", ctaSchema)
                .addRealmListField("cta", ctaSchema)
                .addRealmObjectField("errors", errorsSchema);

        // Four Widget lists for the four tile classes above.
        RealmObjectSchema widgetSchema = sessionSchema.get("Widget");
        if (widgetSchema != null) {
            widgetSchema.addRealmListField("mStandardGraphDynamic", standardGraphDynamicSchema);
            widgetSchema.addRealmListField("mStandardGraphTableDynamic", standardGraphTableDynamicSchema);
            widgetSchema.addRealmListField("mStandardRankGraphDynamic", standardRankGraphDynamicSchema);
            widgetSchema.addRealmListField("mStandardProductBonus", standardProductBonusSchema);
        }
    }


    private void migrateISA(RealmSchema sessionSchema) {

        // None of the purchase or subscribe classes is linked to Widget. They stand alone in the
        // schema.
        RealmObjectSchema error = sessionSchema.create("PurchaseError")
                .addField("message", String.class);

        // orders is a list of primitive Strings.
        RealmObjectSchema success = sessionSchema.create("PurchaseSuccess")
                .addField("message", String.class)
                .addRealmListField("orders", String.class);

        // PurchaseResponse holds one error but a list of successes, while SubscribeResponse below
        // holds one of each.
        sessionSchema.create("PurchaseResponse")
                .addRealmObjectField("error", error)
                .addRealmListField("success", success);

        // Keyed by a String id and listed as assets by SubscribeProduct.
        RealmObjectSchema assetSchema = sessionSchema.create("SubscribeAsset")
                .addField("foreignKey", String.class)
                .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("model", String.class)
                .addField("title", String.class);

        RealmObjectSchema featuresSchema = sessionSchema.create("SubscribeFeature")
                .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                .addField("name", String.class)
                .addField("slug", String.class);

        // Keyed by a String id. Prices and tax are primitive ints, and ucfName is stored as a
        // boolean.
        RealmObjectSchema productsSchema = sessionSchema.create("SubscribeProduct")
                .addField("additionalData", String.class)
                .addRealmListField("assets", assetSchema)
                .addField("created", String.class)
                .addField("currentPurchasePrice", int.class)
                .addField("description", String.class)
                .addRealmListField("features", featuresSchema)
                .addField("iapAppleId", String.class)
                .addField("iapGoogleId", String.class)
                .addField("id", String.class, FieldAttribute.PRIMARY_KEY)
                .addField("image", String.class)
                .addField("imageDir", String.class)
                .addField("imageFilesize", String.class)
                .addField("imageMimetype", String.class)
                .addField("imageUrl", String.class)
                .addField("modified", String.class)
                .addField("name", String.class)
                .addField("nextBillDate", String.class)
                .addField("price", int.class)
                .addField("productType", String.class)
                .addField("productTypeId", String.class)
                .addField("recurrence", String.class)
                .addField("relatedProductId", String.class)
                .addField("specialPrice", int.class)
                .addField("tax", int.class)
                .addField("ucfName", boolean.class)
                .addField("userCurrentlyHasUcf", boolean.class);

        RealmObjectSchema subscribeError = sessionSchema.create("SubscribeError")
                .addField("message", String.class);

        // SubscribeSuccess wraps the product list for SubscribeResponse.
        RealmObjectSchema subscribeSuccess = sessionSchema.create("SubscribeSuccess")
                .addRealmListField("products", productsSchema);

        sessionSchema.create("SubscribeResponse")
                .addRealmObjectField("error", subscribeError)
                .addRealmObjectField("success", subscribeSuccess);
    }

    private void migrateStandardBusinessTilesFix(RealmSchema realmSchema) {

        // Adds currentRank and currentRankId to StandardRankAdvancement when present.
        RealmObjectSchema standardRankAdvancementSchema = realmSchema.get("StandardRankAdvancement");
        if (standardRankAdvancementSchema != null) {
            standardRankAdvancementSchema.addField("currentRank", String.class);
            standardRankAdvancementSchema.addField("currentRankId", int.class);
        }

        RealmObjectSchema paginationSchema = realmSchema.get("Pagination");
        if (paginationSchema != null) {
            // An ordinary int id column next to Pagination's uId primary key. Existing rows start
            // at 0.
            paginationSchema.addField("id", int.class);
        }

        RealmObjectSchema ctaSchema = realmSchema.get("Cta");
        if (ctaSchema != null) {
            // renameField keeps the stored values under the new name url.
            ctaSchema.renameField("content", "url");
        }
    }

    private void migrateOverviewPagination(RealmSchema realmSchema) {

        // The whole move depends on Grid. Without it, neither StandardOverviewPagination nor the
        // new Overview field is created.
        RealmObjectSchema gridSchema = realmSchema.get("Grid");

        if (gridSchema != null) {

            // Keyed by uId, and takes over gridTitle and the grid list from StandardOverview.
            RealmObjectSchema newSchema = realmSchema.create("StandardOverviewPagination")
                    .addField("uId", int.class, FieldAttribute.PRIMARY_KEY)
                    .addField("gridTitle", String.class)
                    .addRealmListField("grid", gridSchema);

            RealmObjectSchema standardOverviewSchema = realmSchema.get("StandardOverview");

            if (standardOverviewSchema != null) {

                // Removing the two columns discards their data. Nothing copies existing grids into
                // the new pagination rows, so overviews start with an empty pagination list.
                standardOverviewSchema.removeField("gridTitle");
                standardOverviewSchema.removeField("grid");
                standardOverviewSchema.addRealmListField("pagination", newSchema);
            }
        }
    }

    private void migrateOverviewPaginationCTA(RealmSchema realmSchema) {

        RealmObjectSchema standardOverviewSchema = realmSchema.get("StandardOverview");

        // The hasField check makes the removal run at most once, which is why the <= 36 block can
        // repeat this helper safely.
        if (standardOverviewSchema != null && standardOverviewSchema.hasField("cta")) {
            standardOverviewSchema.removeField("cta");
        }

        RealmObjectSchema ctaSchema = realmSchema.get("Cta");

        RealmObjectSchema standardOverviewPaginationSchema = realmSchema.get("StandardOverviewPagination");

        // The !hasField condition makes the add run at most once per schema, and it needs both Cta
        // and the pagination class to exist.
        if (standardOverviewPaginationSchema != null && ctaSchema != null
                && !standardOverviewPaginationSchema.hasField("cta")) {
            standardOverviewPaginationSchema.addRealmListField("cta", ctaSchema);
        }
    }


    private void migrateQConnect(RealmSchema realmSchema) {

        // Error, Cta and TableContent are fetched for linking below and are not created here.
        RealmObjectSchema errorsSchema = realmSchema.get("Error");
        RealmObjectSchema ctaSchema = realmSchema.get("Cta");
        RealmObjectSchema tableContentSchema = realmSchema.get("TableContent");

        RealmObjectSchema graphSchema = realmSchema.get("Graph");
        // Graph gets title before StandardTileContainerExtended and StandardRankExtended link to
        // it.
        if (graphSchema != null) {
            graphSchema.addField("title", String.class);
        }

        // A container with cta and graphs lists plus single link and tableContent links. It is the
        // tileContainer of each StandardCtaSubtileExtended.
        RealmObjectSchema standardTileContainerExtendedSchema = realmSchema.create("StandardTileContainerExtended")
                .addField("uId", int.class, FieldAttribute.PRIMARY_KEY)
                .addField("content", String.class)
                .addRealmListField("cta", ctaSchema)
                .addRealmListField("graphs", graphSchema)
                .addRealmObjectField("link", ctaSchema)
                .addRealmObjectField("tableContent", tableContentSchema);

        RealmObjectSchema standardCtaSubtileExtendedSchema = realmSchema.create("StandardCtaSubtileExtended")
                .addField("uId", int.class, FieldAttribute.PRIMARY_KEY)
                .addField("label", String.class)
                .addRealmObjectField("tileContainer", standardTileContainerExtendedSchema);

        RealmObjectSchema standardItemExtendedSchema = realmSchema.create("StandardItemExtended")
                .addField("uId", int.class, FieldAttribute.PRIMARY_KEY)
                .addField("description", String.class)
                .addField("enabled", boolean.class);

        // Listed twice by StandardRankExtended, as enrolled and as status.
        RealmObjectSchema standardStatusExtendedSchema = realmSchema.create("StandardStatusExtended")
                .addField("uId", int.class, FieldAttribute.PRIMARY_KEY)
                .addField("description", String.class)
                .addRealmListField("items", standardItemExtendedSchema)
                .addField("title", String.class);

        RealmObjectSchema standardRankExtendedSchema = realmSchema.create("StandardRankExtended")
                .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                .addRealmListField("enrolled", standardStatusExtendedSchema)
                .addRealmListField("graphs", graphSchema)
                .addRealmListField("status", standardStatusExtendedSchema)
                .addField("title", String.class);

        // Here both currentRank and currentRankId are Strings.
        RealmObjectSchema standardRankGraphExtendedDynamicSchema = realmSchema.create("StandardRankGraphExtendedDynamic")
                .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                .addField("slug", String.class)
                .addRealmListField("ctaSubtiles", standardCtaSubtileExtendedSchema)
                .addField("currentRank", String.class)
                .addField("currentRankId", String.class)
                .addField("description", String.class)
                .addRealmListField("ranks", standardRankExtendedSchema)
                .addRealmObjectField("errors", errorsSchema);

        RealmObjectSchema widgetSchema = realmSchema.get("Widget");
        if (widgetSchema != null) {
            widgetSchema.addRealmListField("mStandardRankGraphExtendedDynamic", standardRankGraphExtendedDynamicSchema);
        }
    }

    private void changePrimaryKeyForWidget(RealmSchema realmSchema) {
        RealmObjectSchema widgetSchema = realmSchema.get("Widget");
        if (widgetSchema != null) {
            // The steps must run in this order. uId is added empty, the transform copies each
            // row's id into it (a widget with id "home" gets uId "home"), and only then is the key
            // moved. Moving the key before the copy would leave every row with the same empty uId.
            widgetSchema.addField("uId", String.class)
                    .transform(obj -> obj.setString("uId", obj.getString("id")))
                    .removePrimaryKey()
                    .addPrimaryKey("uId");
        }
    }

    private void addExternalParamToAsset(RealmSchema realmSchema) {
        RealmObjectSchema assetSchema = realmSchema.get("Asset");
        if (assetSchema != null) {
            assetSchema.addField("external_id", String.class)
                    .addField("external_provider", String.class);
        }
    }

    /**
     * Fetched for the errors link. addEmbeddedView later adds two columns to DeeplinkBanner.
     */
    private void migrateDeeplinkBanners(RealmSchema realmSchema) {

        RealmObjectSchema errorsSchema = realmSchema.get("Error");

        // Keyed by an int id, like the Standard tile classes.
        RealmObjectSchema deeplinkBannerSchema = realmSchema.create("DeeplinkBanner")
                .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                .addField("slug", String.class)
                .addField("image_url", String.class)
                .addField("title", String.class)
                .addField("url", String.class)
                .addRealmObjectField("errors", errorsSchema);

        RealmObjectSchema widgetSchema = realmSchema.get("Widget");
        if (widgetSchema != null) {
            widgetSchema.addRealmListField("mDeeplinkBanners", deeplinkBannerSchema);
        }
    }

    private void migrateBusinessSlugs(RealmSchema realmSchema) {
        // StringRealm is fetched without a check and linked as the list element of mSlugs.
        RealmObjectSchema stringRealmSchema = realmSchema.get("StringRealm");
        RealmObjectSchema widgetSchema = realmSchema.get("Widget");
        if (widgetSchema != null) {
            widgetSchema.addRealmListField("mSlugs", stringRealmSchema);
        }
    }

    private void migrateSample(final RealmSchema realmSchema) {
        // currencyId and currency are both optional Strings.
        RealmObjectSchema sampleSchema = realmSchema.get("Sample");
        if (sampleSchema != null) {
            sampleSchema.addField("currencyId", String.class);
            sampleSchema.addField("currency", String.class);
        }
    }

    private void removeHasActionsFromSample(RealmSchema realmSchema) {
        // Works on Asset, where has_actions was added by migrateCreateVideoManager. Sample is not
        // touched.
        RealmObjectSchema assetSchema = realmSchema.get("Asset");
        if (assetSchema != null) {
            assetSchema.removeField("has_actions");
        }
    }

    private void migrateStandardGraphDynamic(RealmSchema realmSchema) {
        RealmObjectSchema standardGraphDynamicSchema = realmSchema.get("StandardGraphDynamic");
        // Adds two text columns to StandardGraphDynamic when present.
        if (standardGraphDynamicSchema != null) {
            standardGraphDynamicSchema.addField("graphText", String.class);
            standardGraphDynamicSchema.addField("graphSubText", String.class);
        }
    }

    private void addNeededValueGraph(RealmSchema realmSchema) {
        // needed_value joins the String completed_value and total_value columns on Graph.
        RealmObjectSchema graphSchema = realmSchema.get("Graph");
        if (graphSchema != null) {
            graphSchema.addField("needed_value", String.class);
        }
    }

    private void addSSOLinkToBanner(RealmSchema realmSchema) {
        // Banner is only fetched here, and isSSOLink is added only when it exists.
        RealmObjectSchema defaultBanner = realmSchema.get("Banner");
        if (defaultBanner != null) {
            defaultBanner.addField("isSSOLink", boolean.class);
        }
    }

    private void add29NewClasses(RealmSchema realmSchema) {
        // Creates the new video and media classes. Color feeds Style, and Owner feeds both
        // CreateVideo and VideoMetadataJson, so those are made first.
        RealmObjectSchema colorSchema = realmSchema.create("Color")
                .addField("foreground", String.class)
                .addField("background", String.class);

        // Boxed Boolean, Float and Double fields make these style values nullable.
        // changeVideoInteractionAttributes links Interaction to this class.
        RealmObjectSchema styleSchema = realmSchema.create("Style")
                .addField("styleType", String.class)
                .addField("buttonStyle", String.class)
                .addRealmObjectField("color", colorSchema)
                .addField("thumbnailUrl", String.class)
                .addField("pulseAnimation", Boolean.class)
                .addField("text", String.class)
                .addField("textBackground", Boolean.class)
                .addField("opacity", Float.class)
                .addField("fontSize", Double.class);

        RealmObjectSchema ownerSchema = realmSchema.create("Owner")
                .addField("user_id", String.class)
                .addField("client_id", String.class);

        // ImageInfo has no key. CreateVideoManager lists it as image_infos in the next helper.
        realmSchema.create("ImageInfo")
                .addField("filePath", String.class)
                .addField("fileName", String.class)
                .addField("interactionIndex", int.class);

        realmSchema.create("CreateAsset")
                .addField("assetId", String.class)
                .addField("assetName", String.class)
                .addField("assetUrl", String.class)
                .addField("uploadContentType", String.class)
                .addField("uploadMethod", String.class)
                .addField("uploadUrl", String.class);

        realmSchema.create("CreateVideo")
                .addField("status_id", String.class)
                .addField("status_url", String.class)
                .addField("upload_url", String.class)
                .addField("upload_key_prefix", String.class)
                .addField("upload_method", String.class)
                .addRealmObjectField("owner", ownerSchema);

        // The four REQUIRED strings cannot hold null, so every MyMediaItem row needs title,
        // description, languageName and marketId set.
        realmSchema.create("MyMediaItem")
                .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                .addField("hasAddedApi", boolean.class)
                .addField("mediaPath", String.class)
                .addField("thumbnailUrl", String.class)
                .addField("sourceUrl", String.class)
                .addField("title", String.class, FieldAttribute.REQUIRED)
                .addField("description", String.class, FieldAttribute.REQUIRED)
                .addField("languageName", String.class, FieldAttribute.REQUIRED)
                .addField("marketId", String.class, FieldAttribute.REQUIRED)
                .addField("mediaType", int.class);

        // Reused when migrateCreateVideoManager already created it, so both video metadata classes
        // share one VideoLocation definition.
        RealmObjectSchema videoLocationSchema = realmSchema.get("VideoLocation");
        if (videoLocationSchema == null) {
            videoLocationSchema = realmSchema.create("VideoLocation")
                    .addField("video_url", String.class)
                    .addField("video_format", String.class);
        }

        // Its id is an ordinary String rather than a key. VideoStatus links one of these as
        // metadata.
        RealmObjectSchema videoStatusMetadataSchema = realmSchema.create("VideoStatusMetadata")
                .addField("duration", float.class)
                .addField("height", int.class)
                .addField("width", int.class)
                .addField("thumbnail_url", String.class)
                .addField("id", String.class)
                .addRealmListField("locations", videoLocationSchema)
                .addField("signature", String.class);

        // The class that CreateVideoManager links as video_status in the next helper.
        realmSchema.create("VideoStatus")
                .addRealmObjectField("metadata", videoStatusMetadataSchema)
                .addField("end_date", String.class)
                .addField("error", String.class)
                .addField("percent_complete", float.class)
                .addField("started_at", String.class)
                .addField("step_count", int.class)
                .addField("step_description", String.class)
                .addField("step_number", int.class)
                .addField("video_id", String.class);

        // Keyed by status_id rather than video_id. MetadataJson links it as video in the next
        // helper.
        realmSchema.create("VideoMetadataJson")
                .addField("description", String.class)
                .addField("duration", int.class)
                .addField("height", int.class)
                .addField("language", String.class)
                .addRealmObjectField("owner", ownerSchema)
                .addField("signature", String.class)
                .addField("source_url", String.class)
                .addField("thumbnail_url", String.class)
                .addField("title", String.class)
                .addField("status_id", String.class, FieldAttribute.PRIMARY_KEY)
                .addRealmListField("video_locations", videoLocationSchema)
                .addField("width", int.class)
                .addField("video_id", String.class);
    }

    private void changeVideoInteractionAttributes(RealmSchema realmSchema) {

        RealmObjectSchema interactionSchema = realmSchema.get("Interaction");
        RealmObjectSchema styleSchema = realmSchema.get("Style");

        // Interaction is changed only when Style exists, since it gains a style link.
        if (interactionSchema != null && styleSchema != null) {

            // start and end are dropped and re-added as double, so stored times are not kept. The
            // new size and rotation fields start at 0 on existing rows.
            interactionSchema
                    .removeField("start")
                    .removeField("end")
                    .addField("start", double.class)
                    .addField("end", double.class)

                    .addField("rotation_angle", double.class)
                    .addField("height_max", float.class)
                    .addField("height_pc", float.class)
                    .addField("width_max", float.class)
                    .addField("width_pc", float.class)

                    .addField("interaction_subtype", String.class)
                    .addRealmObjectField("style", styleSchema);
        }

        RealmObjectSchema videoManagerSchema = realmSchema.get("CreateVideoManager");
        RealmObjectSchema videoStatusSchema = realmSchema.get("VideoStatus");
        RealmObjectSchema imageInfoSchema = realmSchema.get("ImageInfo");

        // All three schemas must exist before CreateVideoManager is reshaped. The two transfer ids
        // give way to upload URLs, a VideoStatus link and an ImageInfo list.
        if (videoManagerSchema != null && videoStatusSchema != null && imageInfoSchema != null) {

            videoManagerSchema
                    .removeField("video_transfer_id")
                    .removeField("metadata_transfer_id")

                    .addRealmObjectField("video_status", videoStatusSchema)

                    .addField("thumbnail_path", String.class)
                    .addField("thumbnail_pos", double.class)

                    .addField("video_upload_url", String.class)
                    .addField("video_status_url", String.class)

                    .addField("has_get_video_status", boolean.class)
                    .addField("has_uploaded_image", boolean.class)
                    .addField("metadata_edit", boolean.class)

                    .addRealmListField("image_infos", imageInfoSchema)
                    .addField("image_index", int.class);
            // A file that passed the <= 31 block already has has_uploaded_thumbnail, and adding it
            // again would clash. The check adds it only for schemas that lack it.
            if (!videoManagerSchema.hasField("has_uploaded_thumbnail")) {
                videoManagerSchema.addField("has_uploaded_thumbnail", boolean.class);
            }
        }

        RealmObjectSchema attributeSchema = realmSchema.get("Attribute");
        if (attributeSchema != null) {

            // asset_id is removed unconditionally, so this step relies on Attribute still having
            // it. assetId comes back in the <= 48 block.
            attributeSchema
                    .removeField("asset_id")
                    .addField("label", String.class);
            // The guard removes value only if some schema has it.
            if (attributeSchema.hasField("value")) {
                attributeSchema.removeField("value");
            }
            // Attribute was created with action, so this normally skips; it covers a schema where
            // that column is missing.
            if (!attributeSchema.hasField("action")) {
                attributeSchema.addField("action", String.class);
            }
        }

        RealmObjectSchema metadataSchema = realmSchema.get("MetadataJson");
        RealmObjectSchema videoMetadataSchema = realmSchema.get("VideoMetadataJson");

        // Both classes must exist. The eight removed columns now live on VideoMetadataJson,
        // reached through the new video link.
        if (metadataSchema != null && videoMetadataSchema != null) {
            // The removed columns' data is not copied into the linked object. Existing
            // MetadataJson rows start with no video.
            metadataSchema
                    .removeField("video_id")
                    .removeField("signature")
                    .removeField("video_height")
                    .removeField("video_width")
                    .removeField("video_duration")
                    .removeField("thumbnail_url")
                    .removeField("description")
                    .removeField("title")

                    .addRealmObjectField("video", videoMetadataSchema);
            // MetadataJson was created with updated_at and created_at, so these checks normally
            // skip and only fill a schema that lacks them.
            if (!metadataSchema.hasField("updated_at")) {
                metadataSchema.addField("updated_at", String.class);
            }
            if (!metadataSchema.hasField("created_at")) {
                metadataSchema.addField("created_at", String.class);
            }
        }
    }

    private void changeNewVideoInteractionAttributes(RealmSchema realmSchema) {
        RealmObjectSchema attrSchema = realmSchema.get("Attribute");
        if (attrSchema != null) {
            // Each setNullable follows its addField in the chain, so isDefault, shouldShow and
            // labelFontSize can hold null. createdOn stays a required long that starts at 0.
            attrSchema
                    .addField("createdOn", long.class)
                    .addField("isDefault", boolean.class).setNullable("isDefault", true)
                    .addField("shouldShow", boolean.class).setNullable("shouldShow", true)
                    .addField("labelFontSize", int.class).setNullable("labelFontSize", true);
        }
    }

    private void addAssetIsDownloadable(RealmSchema realmSchema) {
        RealmObjectSchema assetSchema = realmSchema.get("Asset");
        if (assetSchema != null) {
            assetSchema.addField("is_downloadable", Boolean.class);
        }
    }

    /**
     * Adds assetId, a different column name from the asset_id removed in the <= 45 block.
     */
    private void addAssetIdInVideoInteractionAttribute(RealmSchema realmSchema) {
        RealmObjectSchema attributeSchema = realmSchema.get("Attribute");
        if (attributeSchema != null) {
            attributeSchema.addField("assetId", String.class);
        }
    }

    private void addDataDynamicTile(RealmSchema realmSchema) {
        // Uses StandardOverviewPagination as the pagination element, not the Pagination class.
        RealmObjectSchema paginationSchema = realmSchema.get("StandardOverviewPagination");
        RealmObjectSchema errors = realmSchema.get("Error");

        // Without both schemas, nothing is created and Widget gets no new list.
        if (paginationSchema != null && errors != null) {
            RealmObjectSchema standardDataDynamicSchema = realmSchema.create("StandardDataDynamic")
                    .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                    .addField("slug", String.class)
                    .addRealmListField("pagination", paginationSchema)
                    .addRealmObjectField("errors", errors);

            RealmObjectSchema widgetSchema = realmSchema.get("Widget");
            if (widgetSchema != null) {
                widgetSchema.addRealmListField("mStandardDataDynamic", standardDataDynamicSchema);
            }
        }
    }

    private void updateAssociatedDrips(RealmSchema realmSchema) {
        RealmObjectSchema associatedDrips = realmSchema.get("AssociatedDrips");
        RealmObjectSchema associatedDrip = realmSchema.get("AssociatedDrip");

        // Returns early when either class is missing, since the new link needs both.
        if (associatedDrip == null || associatedDrips == null) {
            return;
        }

        // in_person becomes a fourth link to the same AssociatedDrip class.
        associatedDrips.addRealmObjectField("in_person", associatedDrip);
    }

    private void updateBusinessTileCta(RealmSchema realmSchema) {
        RealmObjectSchema cta = realmSchema.get("Cta");
        if (cta != null) {
            // Adds sso to Cta. It reaches every class that links Cta.
            cta.addField("sso", String.class);
        }
    }

    private void addStandardRankAdvancementExtendedDynamic(RealmSchema realmSchema) {

        // Cta, Error and TableContent are fetched and linked below without being created here.
        RealmObjectSchema ctaSchema = realmSchema.get("Cta");
        RealmObjectSchema errorsSchema = realmSchema.get("Error");
        RealmObjectSchema tableContentSchema = realmSchema.get("TableContent");

        RealmObjectSchema rankAwardSchema = realmSchema.create("RankAward")
                .addField("uId", int.class, FieldAttribute.PRIMARY_KEY)
                .addField("title", String.class)
                .addField("iconUrl", String.class);

        // TopRowValue is linked twice by TopRowContent, as left and right.
        RealmObjectSchema topRowValue = realmSchema.create("TopRowValue")
                .addField("uId", int.class, FieldAttribute.PRIMARY_KEY)
                .addField("text", String.class)
                .addField("iconUrl", String.class)
                .addField("iconPosition", String.class);

        RealmObjectSchema topRowContent = realmSchema.create("TopRowContent")
                .addField("uId", int.class, FieldAttribute.PRIMARY_KEY)
                .addRealmObjectField("left", topRowValue)
                .addRealmObjectField("right", topRowValue);

        RealmObjectSchema topRowSchema = realmSchema.create("TopRow")
                .addField("uId", int.class, FieldAttribute.PRIMARY_KEY)
                .addRealmObjectField("content", topRowContent)
                .addField("action", String.class);

        // RankExtended combines an award, a TableContent link and a list of TopRow entries.
        RealmObjectSchema rankExtendedSchema = realmSchema.create("RankExtended")
                .addField("uId", int.class, FieldAttribute.PRIMARY_KEY)
                .addField("rankTitle", String.class)
                .addField("tileTitle", String.class)
                .addField("rankId", int.class)
                .addField("rankProgress", float.class)
                .addRealmObjectField("award", rankAwardSchema)
                .addRealmObjectField("tableContent", tableContentSchema)
                .addRealmListField("rows", topRowSchema);

        // currentRankId is a primitive int, so it cannot be null.
        RealmObjectSchema dynamicRankSchema = realmSchema.create("StandardRankAdvancementExtendedDynamic")
                .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                .addField("currentRankId", int.class)
                .addRealmListField("cta", ctaSchema)
                .addRealmListField("ranks", rankExtendedSchema)
                .addField("slug", String.class)
                .addRealmObjectField("errors", errorsSchema);

        RealmObjectSchema widgetSchema = realmSchema.get("Widget");
        if (widgetSchema != null) {
            widgetSchema.addRealmListField("mStandardRankAdvancementExtendedDynamic", dynamicRankSchema);
        }
    }

    private void addLeaderboardStandard(RealmSchema realmSchema) {
        RealmObjectSchema ctaSchema = realmSchema.get("Cta");
        RealmObjectSchema errorsSchema = realmSchema.get("Error");

        // Row and Pagination are changed without a null check. Both were created by
        // migrateStandardBusinessTiles in the <= 34 block.
        RealmObjectSchema rowSchema = realmSchema.get("Row");
        rowSchema.addField("is_highlighted", int.class);

        RealmObjectSchema paginationSchema = realmSchema.get("Pagination");
        // Pagination gains its own cta list and a header, which every class listing Pagination now
        // carries.
        paginationSchema.addRealmListField("cta", ctaSchema);
        paginationSchema.addField("header", String.class);

        // Lists Pagination, not StandardOverviewPagination, and is linked to Widget as
        // mStandardLeaderboardDynamic.
        RealmObjectSchema dynamicRankSchema = realmSchema.create("StandardLeaderboard")
                .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                .addRealmListField("pagination", paginationSchema)
                .addRealmObjectField("errors", errorsSchema);

        RealmObjectSchema widgetSchema = realmSchema.get("Widget");
        if (widgetSchema != null) {
            widgetSchema.addRealmListField("mStandardLeaderboardDynamic", dynamicRankSchema);
        }
    }

    private void addAssetIsOwnedByUser(RealmSchema realmSchema) {
        RealmObjectSchema assetSchema = realmSchema.get("Asset");
        if (assetSchema != null) {
            // Boxed Boolean, so existing assets start null.
            assetSchema.addField("isOwnedByUser", Boolean.class);
        }
    }

    private void addAssetEditableBeforeSharing(RealmSchema realmSchema) {
        RealmObjectSchema assetSchema = realmSchema.get("Asset");
        if (assetSchema != null) {
            // Also a boxed Boolean, starting null on existing rows.
            assetSchema.addField("canEditBeforeSharing", Boolean.class);
        }
    }

    private void addHyperlinkToAttributes(RealmSchema realmSchema) {
        // Attributes is the tile class from migrateStandardBusinessTiles. It gains a text column.
        RealmObjectSchema attributesSchema = realmSchema.get("Attributes");
        if (attributesSchema != null) {
            attributesSchema.addField("text", String.class);
        }
    }

    private void addRankAdvSubTitle(RealmSchema realmSchema) {
        RealmObjectSchema standardAdvReport = realmSchema.get("StandardRankAdvancement");
        if (standardAdvReport != null) {
            // Adds firstSubTitle to StandardRankAdvancement when present.
            standardAdvReport.addField("firstSubTitle", String.class);
        }
    }

    private void addEmbeddedView(RealmSchema realmSchema) {
        RealmObjectSchema deeplinkBanner = realmSchema.get("DeeplinkBanner");
        if (deeplinkBanner != null) {
            // embedded_view is a boxed Boolean, and sso_slug is a String.
            deeplinkBanner.addField("sso_slug", String.class);
            deeplinkBanner.addField("embedded_view", Boolean.class);
        }
    }

    private void addLiveVideoIdToAsset(RealmSchema realmSchema) {
        RealmObjectSchema assetSchema = realmSchema.get("Asset");
        if (assetSchema != null) {
            // Adds liveVideoId to Asset.
            assetSchema.addField("liveVideoId", String.class);
        }
    }

    private void addModifiedToAsset(RealmSchema realmSchema) {
        RealmObjectSchema assetSchema = realmSchema.get("Asset");
        if (assetSchema != null) {
            // modified is a String, like created on the same class.
            assetSchema.addField("modified", String.class);
        }
    }

    private void addRightLabelToPagination(RealmSchema realmSchema) {
        RealmObjectSchema paginationSchema = realmSchema.get("Pagination");
        if (paginationSchema != null) {
            // Applies to every class that lists Pagination.
            paginationSchema.addField("rightLabel", String.class);
        }
    }

    private void addCommunityFeatureToAsset(RealmSchema realmSchema) {
        RealmObjectSchema assetSchema = realmSchema.get("Asset");
        if (assetSchema != null) {
            // Both new columns are Strings.
            assetSchema.addField("communityShared", String.class);
            assetSchema.addField("personalWebsite", String.class);
        }
    }

    private void addFeaturedToAsset(RealmSchema realmSchema) {
        RealmObjectSchema assetSchema = realmSchema.get("Asset");
        if (assetSchema != null) {
            // featured is a String column.
            assetSchema.addField("featured", String.class);
        }
    }

    private void addTileItemSlugsToWidget(RealmSchema realmSchema) {
        RealmObjectSchema widgetSchema = realmSchema.get("Widget");
        if (widgetSchema != null) {
            // tile_item_custom_slug is a single String, unlike the mSlugs list.
            widgetSchema.addField("tile_item_custom_slug", String.class);
        }
    }

    private void addTeamBuilderWidget(RealmSchema realmSchema) {

        // Error is fetched and linked as errors without being created here.
        RealmObjectSchema widgetSchema = realmSchema.get("Widget");
        RealmObjectSchema errorsSchema = realmSchema.get("Error");

        // requiredValue and actualValue start as required ints. The <= 66 block makes them
        // nullable.
        RealmObjectSchema personallyEnrolledSchema = realmSchema.create("PersonallyEnrolled")
                .addField("label", String.class)
                .addField("requiredValue", int.class)
                .addField("actualValue", int.class);

        // isMeetRequirement starts as a primitive boolean and becomes nullable in the next step.
        RealmObjectSchema weeklyActiveRankSchema = realmSchema.create("WeeklyActiveRank")
                .addField("label", String.class)
                .addField("value", String.class)
                .addField("isMeetRequirement", boolean.class);

        // Three primitive booleans here are also made nullable later. MonthlyData links one
        // PersonallyEnrolled and lists WeeklyActiveRank.
        RealmObjectSchema monthlyDataSchema = realmSchema.create("MonthlyData")
                .addField("reportingMonth", String.class)
                .addField("reportingMonthFormatted", String.class)
                .addField("potentialBonusValue", String.class)
                .addField("bonusEarnedValue", String.class)
                .addField("isOnTrackFor1To90DayBonus", boolean.class)
                .addField("isOnTrackFor90PlusDayBonus", boolean.class)
                .addField("isRequirementsMet", boolean.class)
                .addRealmObjectField("personallyEnrolled", personallyEnrolledSchema)
                .addRealmListField("weeklyActiveRank", weeklyActiveRankSchema);

        // Keyed by an int id. It lists MonthlyData and holds the label strings the tile displays.
        RealmObjectSchema standardTeamBuilderDynamicSchema = realmSchema.create("StandardTeamBuilderDynamic")
                .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                .addRealmObjectField("errors", errorsSchema)
                .addField("slug", String.class)
                .addField("potentialBonusLabel", String.class)
                .addField("bonusEarnedLabel", String.class)
                .addField("selectMonthLabel", String.class)
                .addField("weeklyActiveRankLabel", String.class)
                .addField("onTrackFor1To90DayBonusLabel", String.class)
                .addField("onTrackFor90PlusDayBonusLabel", String.class)
                .addField("requirementsNotMetLabel", String.class)
                .addField("bottomNotes", String.class)
                .addRealmListField("monthlyData", monthlyDataSchema);

        // The Widget field is named standardTeamBuilderDynamic, without the m prefix of the other
        // Widget lists. Model code has to use that exact name.
        if (widgetSchema != null) {
            widgetSchema.addRealmListField("standardTeamBuilderDynamic", standardTeamBuilderDynamicSchema);
        }
    }

    private void addNullableFieldToTeamBuilderWidget(RealmSchema realmSchema) {

        // Each class is changed only if present, so a schema without the team builder classes
        // passes through.
        RealmObjectSchema weeklyActiveRankSchema = realmSchema.get("WeeklyActiveRank");
        if (weeklyActiveRankSchema != null) {
            // After this, isMeetRequirement can store null.
            weeklyActiveRankSchema.setNullable("isMeetRequirement", true);
        }

        RealmObjectSchema personallyEnrolledSchema = realmSchema.get("PersonallyEnrolled");
        if (personallyEnrolledSchema != null) {
            // Both PersonallyEnrolled counters become nullable.
            personallyEnrolledSchema.setNullable("actualValue", true);
            personallyEnrolledSchema.setNullable("requiredValue", true);
        }

        RealmObjectSchema monthlyDataSchema = realmSchema.get("MonthlyData");
        if (monthlyDataSchema != null) {
            // The three MonthlyData flags become nullable, matching the two classes above.
            monthlyDataSchema.setNullable("isOnTrackFor1To90DayBonus", true);
            monthlyDataSchema.setNullable("isOnTrackFor90PlusDayBonus", true);
            monthlyDataSchema.setNullable("isRequirementsMet", true);
        }
    }

}
