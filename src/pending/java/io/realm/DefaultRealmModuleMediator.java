package io.realm;

import android.util.JsonReader;
import com.renlenor.mybuilder.data.local.AssetDownload;
import com.renlenor.mybuilder.data.local.AssetFavorite;
import com.renlenor.mybuilder.data.local.RealmStringMap;
import com.renlenor.mybuilder.data.local.StringRealm;
import com.renlenor.mybuilder.data.remote.Asset;
import com.renlenor.mybuilder.data.remote.AssetSection;
import com.renlenor.mybuilder.data.remote.Translation;
import com.renlenor.mybuilder.data.remote.markets.Market;
import com.renlenor.mybuilder.data.remote.notifications.NotificationTrigger;
import com.renlenor.mybuilder.features.add_media.models.MyMediaItem;
import com.renlenor.mybuilder.features.add_video.models.Attribute;
import com.renlenor.mybuilder.features.add_video.models.Color;
import com.renlenor.mybuilder.features.add_video.models.CreateAsset;
import com.renlenor.mybuilder.features.add_video.models.CreateVideo;
import com.renlenor.mybuilder.features.add_video.models.CreateVideoInfo;
import com.renlenor.mybuilder.features.add_video.models.CreateVideoManager;
import com.renlenor.mybuilder.features.add_video.models.ImageInfo;
import com.renlenor.mybuilder.features.add_video.models.Interaction;
import com.renlenor.mybuilder.features.add_video.models.MetadataJson;
import com.renlenor.mybuilder.features.add_video.models.Owner;
import com.renlenor.mybuilder.features.add_video.models.Style;
import com.renlenor.mybuilder.features.add_video.models.VideoLocation;
import com.renlenor.mybuilder.features.add_video.models.VideoMetadataJson;
import com.renlenor.mybuilder.features.add_video.models.VideoStatus;
import com.renlenor.mybuilder.features.add_video.models.VideoStatusMetadata;
import com.renlenor.mybuilder.features.downline_reporting.models.Leg;
import com.renlenor.mybuilder.features.downline_reporting.models.Rank;
import com.renlenor.mybuilder.features.downline_reporting.models.Widget;
import com.renlenor.mybuilder.features.downline_reporting.models.data.AdditionalServicesData;
import com.renlenor.mybuilder.features.downline_reporting.models.data.KeyValueData;
import com.renlenor.mybuilder.features.downline_reporting.models.data.MyAutoshipData;
import com.renlenor.mybuilder.features.downline_reporting.models.data.MyAutoshipTotal;
import com.renlenor.mybuilder.features.downline_reporting.models.data.NewEnrollmentsData;
import com.renlenor.mybuilder.features.downline_reporting.models.data.ToolsBanner;
import com.renlenor.mybuilder.features.downline_reporting.models.data.VolumeHistoryData;
import com.renlenor.mybuilder.features.downline_reporting.models.earnings.Bonuses;
import com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionBonusResponse;
import com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionResponse;
import com.renlenor.mybuilder.features.downline_reporting.models.earnings.Commissions;
import com.renlenor.mybuilder.features.downline_reporting.models.earnings.Earnings61;
import com.renlenor.mybuilder.features.downline_reporting.models.items.AdditionalServicesItem;
import com.renlenor.mybuilder.features.downline_reporting.models.items.BannerItem;
import com.renlenor.mybuilder.features.downline_reporting.models.items.MyAutoshipItem;
import com.renlenor.mybuilder.features.downline_reporting.models.items.NewEnrollmentsItem;
import com.renlenor.mybuilder.features.downline_reporting.models.items.ProfileItem;
import com.renlenor.mybuilder.features.downline_reporting.models.items.VolumeHistoryItem;
import com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Dashboard;
import com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Leader;
import com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Leaderboard;
import com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.MydailyLeg;
import com.renlenor.mybuilder.features.downline_reporting.models.o2connection.ActiveDownline;
import com.renlenor.mybuilder.features.downline_reporting.models.o2connection.DownlineUser;
import com.renlenor.mybuilder.features.downline_reporting.models.o2connection.OrderExigo;
import com.renlenor.mybuilder.features.downline_reporting.models.o2connection.OrdersExigo;
import com.renlenor.mybuilder.features.downline_reporting.models.o2connection.ProfileExigo;
import com.renlenor.mybuilder.features.downline_reporting.models.orderhistory.OrderHistory;
import com.renlenor.mybuilder.features.downline_reporting.models.orderhistory.OrdersHistory;
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Data;
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.DeeplinkBanner;
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Detail;
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.ExigoLeg;
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Legs;
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Ov;
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.RankReportExigo;
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Volumes;
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.VolumesExigo;
import com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.ArrayOfQualificationResponse;
import com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.PayeeQualificationLegs;
import com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.QualificationResponse;
import com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.RankAdvancement;
import com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.Result;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.StandardLeaderboard;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.data.StandardDataDynamic;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.earnings.StandardEarnings;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Attributes;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Content;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Grid;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Header;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Row;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.StandardRank;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.StandardRequirement;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.TableContent;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphDynamic;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphTableDynamic;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardRankGraphDynamic;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardRankGraphExtendedDynamic;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardCtaSubtileExtended;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardItemExtended;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardRankExtended;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardTileContainerExtended;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.orderhistory.StandardOrderHistory;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.overview.StandardOverview;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.overview.StandardOverviewPagination;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.personally.StandardPersonallyEnrolled;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.product.StandardProductBonus;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.RankAward;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.RankExtended;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.StandardRankAdvancement;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.StandardRankAdvancementExtendedDynamic;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.TopRow;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.TopRowContent;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.TopRowValue;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.MonthlyData;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.PersonallyEnrolled;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.StandardTeamBuilderDynamic;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.WeeklyActiveRank;
import com.renlenor.mybuilder.features.downline_reporting.models.vasayo.ProfileVasayo;
import com.renlenor.mybuilder.features.downline_reporting.models.vasayo.RankVasayo;
import com.renlenor.mybuilder.features.downline_reporting.models.vasayo.VolumesVasayo;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchContainer;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchStep;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchStepContainer;
import com.renlenor.mybuilder.features.media_list.data.Banner;
import com.renlenor.mybuilder.features.samples.data.AssociatedDrip;
import com.renlenor.mybuilder.features.samples.data.AssociatedDrips;
import com.renlenor.mybuilder.features.samples.data.Credits.Allowance;
import com.renlenor.mybuilder.features.samples.data.Credits.AllowanceSummaryRealm;
import com.renlenor.mybuilder.features.samples.data.Credits.Credit;
import com.renlenor.mybuilder.features.samples.data.Credits.Distributor;
import com.renlenor.mybuilder.features.samples.data.Credits.MyshipAsset;
import com.renlenor.mybuilder.features.samples.data.Credits.MyshipOrder;
import com.renlenor.mybuilder.features.samples.data.Credits.ProductAllowance;
import com.renlenor.mybuilder.features.samples.data.Credits.ProductExpireDate;
import com.renlenor.mybuilder.features.samples.data.Letter;
import com.renlenor.mybuilder.features.samples.data.Sample;
import com.renlenor.mybuilder.features.subscribe.models.SubscribeAsset;
import com.renlenor.mybuilder.features.subscribe.models.SubscribeError;
import com.renlenor.mybuilder.features.subscribe.models.SubscribeFeature;
import com.renlenor.mybuilder.features.subscribe.models.SubscribeProduct;
import com.renlenor.mybuilder.features.subscribe.models.SubscribeResponse;
import com.renlenor.mybuilder.features.subscribe.models.SubscribeSuccess;
import com.renlenor.mybuilder.utils.network.RSSItem;
import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class is marked as a Realm module and extends RealmProxyMediator. MODEL_CLASSES below is
 * the fixed set of model types it covers.
 *
 * This module mediator for the app's Realm model classes is the single place that lists which
 * classes belong to the schema. A model class that is missing here is not part of the schema Realm
 * builds for this module. Adding, removing or renaming an entry changes the expected schema. A
 * Realm file written with a different schema then needs a migration, or has to be deleted, before
 * it opens.
 *
 * Mediator that routes each Realm model class to its generated proxy class.
 *
 * Maps each model class to the simple name used by the Realm proxy mediator.
 *
 * Maps a simple model class name to its Realm model class.
 *
 * Registers this mediator as a Realm module, so it answers schema questions for the model classes
 * it names. Every model class with a primary key has to appear in the checks below; a class left
 * out is reported as having none.
 *
 * The annotation marks this class as a Realm module. The mediator maps each model class in the
 * module to its generated proxy type. A model class needs both a branch in newInstance and
 * membership in MODEL_CLASSES for the two to agree.
 *
 * This mediator copies only the model classes that copyOrUpdate tests by name. A RealmModel
 * missing from that chain cannot be copied through here and always ends at the missing-proxy
 * exception.
 *
 * Routes insert calls for every model listed below to that model's own proxy class. Each model has
 * exactly one branch in insert. A model with no branch cannot be inserted through this mediator,
 * because the call ends in the exception at the bottom of the chain. The proxy names spell out the
 * model's full package path with dots turned into underscores. Adding, renaming or moving a model
 * therefore means changing the import, the class literal, the cast and the proxy name together.
 *
 * Routes Realm models to their generated proxy classes.
 *
 * The mediator dispatches only for the model classes named in the branches below. A RealmModel
 * whose class has no branch here is still accepted by the signature, but it ends at the exception
 * after the last branch. Every class named below must exist together with its proxy, because each
 * branch refers to both at compile time.
 *
 * Maps each model class of this module to its proxy class. The bulk write below dispatches on the
 * model class, so a new model class needs a matching entry in both dispatch chains.
 *
 * Package-private mediator for the default Realm module. For every model class it names, it
 * dispatches to the generated per-class proxy, and any class it does not list is rejected.
 *
 * Routes JSON-based object creation to the proxy class of each model type the module covers. The
 * set of branches below is the set of types this mediator can create from a JSON stream. A model
 * type absent from the chain cannot be created through this path.
 *
 * Mediator that answers Realm's per-class schema questions for the model types listed below. Every
 * model class this mediator serves needs its own branch in each such method, or a lookup for that
 * class fails at runtime.
 *
 * Routes per-class operations for the model classes of this Realm module. Each class is matched by
 * exact Class equality, so a class left out of a chain falls through to the missing-proxy error,
 * never into a neighbouring branch.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // All Realm model classes handled by this module
    /**
     * This is the set of model classes handled by the module. getModelClasses returns this same
     * instance on every call rather than building a new set, so every caller sees one shared
     * object.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The capacity of 137 equals the number of classes added below. HashSet rounds it up to a
        // table of 256 buckets, which resizes at 192 entries under the default 0.75 load factor.
        // So all 137 fit without rehashing, and up to 55 more would still fit. Going past that
        // only costs one rehash and does not change the contents.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(137);
        // Every entry must be the Class of a RealmModel subtype. The set's generic bound enforces
        // this at compile time. Line order carries no meaning, because a HashSet keeps none.
        // Adding the same class twice is silently ignored, so a repeated line raises no error and
        // does not raise the count above 137.
        modelClasses.add(com.renlenor.mybuilder.features.media_list.data.Banner.class);
        modelClasses.add(com.renlenor.mybuilder.features.add_video.models.CreateVideoManager.class);
        modelClasses.add(com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchStepContainer.class);
        modelClasses.add(com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchContainer.class);
        modelClasses.add(com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchStep.class);
        modelClasses.add(com.renlenor.mybuilder.data.remote.Translation.class);
        modelClasses.add(com.renlenor.mybuilder.data.remote.AssetSection.class);
        modelClasses.add(com.renlenor.mybuilder.data.remote.Asset.class);
        modelClasses.add(com.renlenor.mybuilder.data.remote.notifications.NotificationTrigger.class);
        modelClasses.add(com.renlenor.mybuilder.data.remote.markets.Market.class);
        modelClasses.add(com.renlenor.mybuilder.data.local.AssetFavorite.class);
        modelClasses.add(com.renlenor.mybuilder.data.local.RealmStringMap.class);
        modelClasses.add(com.renlenor.mybuilder.data.local.StringRealm.class);
        modelClasses.add(com.renlenor.mybuilder.data.local.AssetDownload.class);
        modelClasses.add(com.renlenor.mybuilder.utils.network.RSSItem.class);
        modelClasses.add(com.renlenor.mybuilder.features.add_media.models.MyMediaItem.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Detail.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Legs.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Data.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Ov.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.RankReportExigo.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.VolumesExigo.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.ExigoLeg.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Volumes.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.DeeplinkBanner.class);
        // The package-qualified name keeps this Error apart from java.lang.Error, which every file
        // imports implicitly. With only the simple name, java.lang.Error would be chosen, and it
        // would fail the RealmModel bound at compile time.
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.Error.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.o2connection.ActiveDownline.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.o2connection.OrderExigo.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.o2connection.OrdersExigo.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.o2connection.ProfileExigo.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.o2connection.DownlineUser.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.orderhistory.OrdersHistory.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.orderhistory.OrderHistory.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.data.VolumeHistoryData.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.data.MyAutoshipTotal.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.data.KeyValueData.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.data.ToolsBanner.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.data.MyAutoshipData.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.data.AdditionalServicesData.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.data.NewEnrollmentsData.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.Rank.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.Widget.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.items.VolumeHistoryItem.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.items.ProfileItem.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.items.BannerItem.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.items.NewEnrollmentsItem.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.items.AdditionalServicesItem.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.items.MyAutoshipItem.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.vasayo.RankVasayo.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.vasayo.ProfileVasayo.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.vasayo.VolumesVasayo.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.Leg.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.earnings.Commissions.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.earnings.Bonuses.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.earnings.Earnings61.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionBonusResponse.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionResponse.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Leaderboard.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Leader.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Dashboard.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.MydailyLeg.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.standard.personally.StandardPersonallyEnrolled.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.standard.overview.StandardOverviewPagination.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.standard.overview.StandardOverview.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.standard.orderhistory.StandardOrderHistory.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.standard.data.StandardDataDynamic.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.StandardTeamBuilderDynamic.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.MonthlyData.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.PersonallyEnrolled.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.WeeklyActiveRank.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.standard.StandardLeaderboard.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.standard.product.StandardProductBonus.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.StandardRank.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.StandardRequirement.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Attributes.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Row.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.TableContent.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Content.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Header.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Grid.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.standard.earnings.StandardEarnings.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphTableDynamic.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphDynamic.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardRankGraphDynamic.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardCtaSubtileExtended.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardTileContainerExtended.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardItemExtended.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardRankExtended.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardRankGraphExtendedDynamic.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.StandardRankAdvancement.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.TopRowContent.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.RankAward.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.TopRow.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.TopRowValue.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.RankExtended.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.StandardRankAdvancementExtendedDynamic.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.QualificationResponse.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.ArrayOfQualificationResponse.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.Result.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.PayeeQualificationLegs.class);
        modelClasses.add(com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.RankAdvancement.class);
        modelClasses.add(com.renlenor.mybuilder.features.add_video.models.ImageInfo.class);
        modelClasses.add(com.renlenor.mybuilder.features.add_video.models.CreateAsset.class);
        modelClasses.add(com.renlenor.mybuilder.features.add_video.models.Color.class);
        modelClasses.add(com.renlenor.mybuilder.features.add_video.models.VideoStatusMetadata.class);
        modelClasses.add(com.renlenor.mybuilder.features.add_video.models.MetadataJson.class);
        modelClasses.add(com.renlenor.mybuilder.features.add_video.models.CreateVideoInfo.class);
        modelClasses.add(com.renlenor.mybuilder.features.add_video.models.VideoLocation.class);
        modelClasses.add(com.renlenor.mybuilder.features.add_video.models.Style.class);
        modelClasses.add(com.renlenor.mybuilder.features.add_video.models.VideoStatus.class);
        modelClasses.add(com.renlenor.mybuilder.features.add_video.models.VideoMetadataJson.class);
        modelClasses.add(com.renlenor.mybuilder.features.add_video.models.Attribute.class);
        modelClasses.add(com.renlenor.mybuilder.features.add_video.models.CreateVideo.class);
        modelClasses.add(com.renlenor.mybuilder.features.add_video.models.Interaction.class);
        modelClasses.add(com.renlenor.mybuilder.features.add_video.models.Owner.class);
        modelClasses.add(com.renlenor.mybuilder.features.samples.data.Letter.class);
        modelClasses.add(com.renlenor.mybuilder.features.samples.data.AssociatedDrip.class);
        // These types are nested inside Credits, and each is added separately. The set holds exact
        // Class objects, so adding an enclosing class would not make contains() true for its
        // nested classes. Credits itself is not in this set.
        modelClasses.add(com.renlenor.mybuilder.features.samples.data.Credits.ProductAllowance.class);
        modelClasses.add(com.renlenor.mybuilder.features.samples.data.Credits.ProductExpireDate.class);
        modelClasses.add(com.renlenor.mybuilder.features.samples.data.Credits.MyshipAsset.class);
        modelClasses.add(com.renlenor.mybuilder.features.samples.data.Credits.Allowance.class);
        modelClasses.add(com.renlenor.mybuilder.features.samples.data.Credits.AllowanceSummaryRealm.class);
        modelClasses.add(com.renlenor.mybuilder.features.samples.data.Credits.Credit.class);
        modelClasses.add(com.renlenor.mybuilder.features.samples.data.Credits.MyshipOrder.class);
        modelClasses.add(com.renlenor.mybuilder.features.samples.data.Credits.Distributor.class);
        modelClasses.add(com.renlenor.mybuilder.features.samples.data.Sample.class);
        modelClasses.add(com.renlenor.mybuilder.features.samples.data.AssociatedDrips.class);
        modelClasses.add(com.renlenor.mybuilder.features.subscribe.models.SubscribeError.class);
        modelClasses.add(com.renlenor.mybuilder.features.subscribe.models.SubscribeSuccess.class);
        modelClasses.add(com.renlenor.mybuilder.features.subscribe.models.SubscribeAsset.class);
        modelClasses.add(com.renlenor.mybuilder.features.subscribe.models.SubscribeFeature.class);
        modelClasses.add(com.renlenor.mybuilder.features.subscribe.models.SubscribeResponse.class);
        modelClasses.add(com.renlenor.mybuilder.features.subscribe.models.SubscribeProduct.class);
        // Wrapping the set in an unmodifiable view makes add and remove on MODEL_CLASSES throw
        // UnsupportedOperationException. The only reference to the backing HashSet is this local
        // variable, so its contents cannot change once the static block ends. The JVM runs this
        // block once, during class initialization, so every thread that uses the class sees the
        // finished set.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * This returns the schema Realm should expect for every model class in this module, keyed by
     * the model's Class object. Each value comes from the static getExpectedObjectSchemaInfo of
     * that model's matching RealmProxy class. A key must always be paired with its own proxy,
     * because a swapped pair would describe one table with another class's fields. Every call
     * builds a new map and asks each proxy again, so callers should keep the result rather than
     * call this repeatedly.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The initial capacity of 137 equals the number of put calls below. HashMap rounds it up
        // to a table of 256 buckets, which holds 192 entries (256 × 0.75) before it resizes, so
        // all 137 fit with no rehash. If you add or remove a model class, update this number to
        // match the new count. A stale number still works, but a much smaller one costs resizes
        // during the fill.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(137);
        // Keys are compared by Class identity. If a class is put twice, only the last value is
        // kept and no error is raised. That hides a mismatched pair rather than reporting it, so
        // each model class should appear exactly once. The order of the puts does not matter,
        // because HashMap keeps no insertion order.
        map.put(Banner.class, io.realm.com_renlenor_mybuilder_features_media_list_data_BannerRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CreateVideoManager.class, io.realm.com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxy.getExpectedObjectSchemaInfo());
        map.put(LaunchStepContainer.class, io.realm.com_renlenor_mybuilder_features_launch_steps_data_launch_step_LaunchStepContainerRealmProxy.getExpectedObjectSchemaInfo());
        map.put(LaunchContainer.class, io.realm.com_renlenor_mybuilder_features_launch_steps_data_launch_step_LaunchContainerRealmProxy.getExpectedObjectSchemaInfo());
        map.put(LaunchStep.class, io.realm.com_renlenor_mybuilder_features_launch_steps_data_launch_step_LaunchStepRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Translation.class, io.realm.com_renlenor_mybuilder_data_remote_TranslationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AssetSection.class, io.realm.com_renlenor_mybuilder_data_remote_AssetSectionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Asset.class, io.realm.com_renlenor_mybuilder_data_remote_AssetRealmProxy.getExpectedObjectSchemaInfo());
        map.put(NotificationTrigger.class, io.realm.com_renlenor_mybuilder_data_remote_notifications_NotificationTriggerRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Market.class, io.realm.com_renlenor_mybuilder_data_remote_markets_MarketRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AssetFavorite.class, io.realm.com_renlenor_mybuilder_data_local_AssetFavoriteRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmStringMap.class, io.realm.com_renlenor_mybuilder_data_local_RealmStringMapRealmProxy.getExpectedObjectSchemaInfo());
        map.put(StringRealm.class, io.realm.com_renlenor_mybuilder_data_local_StringRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AssetDownload.class, io.realm.com_renlenor_mybuilder_data_local_AssetDownloadRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RSSItem.class, io.realm.com_renlenor_mybuilder_utils_network_RSSItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MyMediaItem.class, io.realm.com_renlenor_mybuilder_features_add_media_models_MyMediaItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Detail.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DetailRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Legs.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_qconnect_LegsRealmProxy.getExpectedObjectSchemaInfo());
        // Data is bound by a single-type import to the qconnect package, so within this file the
        // simple name always means that class. A second model with the same simple name from
        // another package would have to be written fully qualified, as Error is.
        map.put(Data.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Ov.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_qconnect_OvRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RankReportExigo.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_qconnect_RankReportExigoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(VolumesExigo.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_qconnect_VolumesExigoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ExigoLeg.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_qconnect_ExigoLegRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Volumes.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_qconnect_VolumesRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DeeplinkBanner.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DeeplinkBannerRealmProxy.getExpectedObjectSchemaInfo());
        // This class is written fully qualified because every Java file already sees
        // java.lang.Error without an import. Importing it by simple name would shadow
        // java.lang.Error for the whole file. Writing the full name avoids that. Any other model
        // whose simple name clashes with an imported or java.lang type needs the same treatment.
        map.put(com.renlenor.mybuilder.features.downline_reporting.models.Error.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ActiveDownline.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_o2connection_ActiveDownlineRealmProxy.getExpectedObjectSchemaInfo());
        map.put(OrderExigo.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_o2connection_OrderExigoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(OrdersExigo.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_o2connection_OrdersExigoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProfileExigo.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_o2connection_ProfileExigoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DownlineUser.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_o2connection_DownlineUserRealmProxy.getExpectedObjectSchemaInfo());
        map.put(OrdersHistory.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_orderhistory_OrdersHistoryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(OrderHistory.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_orderhistory_OrderHistoryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(VolumeHistoryData.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_data_VolumeHistoryDataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MyAutoshipTotal.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_data_MyAutoshipTotalRealmProxy.getExpectedObjectSchemaInfo());
        map.put(KeyValueData.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_data_KeyValueDataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ToolsBanner.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_data_ToolsBannerRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MyAutoshipData.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_data_MyAutoshipDataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AdditionalServicesData.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_data_AdditionalServicesDataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(NewEnrollmentsData.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_data_NewEnrollmentsDataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Rank.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_RankRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Widget.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_WidgetRealmProxy.getExpectedObjectSchemaInfo());
        map.put(VolumeHistoryItem.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_items_VolumeHistoryItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProfileItem.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_items_ProfileItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(BannerItem.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_items_BannerItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(NewEnrollmentsItem.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_items_NewEnrollmentsItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AdditionalServicesItem.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_items_AdditionalServicesItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MyAutoshipItem.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_items_MyAutoshipItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RankVasayo.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_vasayo_RankVasayoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProfileVasayo.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_vasayo_ProfileVasayoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(VolumesVasayo.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_vasayo_VolumesVasayoRealmProxy.getExpectedObjectSchemaInfo());
        // Leg, ExigoLeg, MydailyLeg and PayeeQualificationLegs are separate model classes with
        // separate proxies and separate tables. The similar names do not mean they share a schema.
        map.put(Leg.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_LegRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Commissions.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Bonuses.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_earnings_BonusesRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Earnings61.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_earnings_Earnings61RealmProxy.getExpectedObjectSchemaInfo());
        map.put(CommissionBonusResponse.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionBonusResponseRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CommissionResponse.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Leaderboard.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_LeaderboardRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Leader.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_LeaderRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Dashboard.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_DashboardRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MydailyLeg.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxy.getExpectedObjectSchemaInfo());
        map.put(StandardPersonallyEnrolled.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxy.getExpectedObjectSchemaInfo());
        map.put(StandardOverviewPagination.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(StandardOverview.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewRealmProxy.getExpectedObjectSchemaInfo());
        map.put(StandardOrderHistory.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_orderhistory_StandardOrderHistoryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(StandardDataDynamic.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_data_StandardDataDynamicRealmProxy.getExpectedObjectSchemaInfo());
        map.put(StandardTeamBuilderDynamic.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MonthlyData.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PersonallyEnrolled.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_PersonallyEnrolledRealmProxy.getExpectedObjectSchemaInfo());
        map.put(WeeklyActiveRank.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_WeeklyActiveRankRealmProxy.getExpectedObjectSchemaInfo());
        map.put(StandardLeaderboard.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_StandardLeaderboardRealmProxy.getExpectedObjectSchemaInfo());
        map.put(StandardProductBonus.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_product_StandardProductBonusRealmProxy.getExpectedObjectSchemaInfo());
        // The standard.general classes below (Graph, Row, Cta, Pagination, Content, Header, Grid
        // and others) use short, generic simple names. They resolve only through the imports at
        // the top of this file. The same rule applies here as for Data: a clash with another
        // imported name needs a fully qualified class.
        map.put(StandardRank.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_StandardRankRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Graph.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.getExpectedObjectSchemaInfo());
        map.put(StandardRequirement.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_StandardRequirementRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Attributes.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_AttributesRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Row.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_RowRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Cta.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Pagination.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TableContent.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Content.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_ContentRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Header.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_HeaderRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Grid.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GridRealmProxy.getExpectedObjectSchemaInfo());
        // The standard graph and rankadvance types are listed one by one, each as its own key. A
        // subclass such as an "Extended" or "Dynamic" variant is not covered by its base type's
        // entry. It needs its own line with its own proxy.
        map.put(StandardEarnings.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_earnings_StandardEarningsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(StandardGraphTableDynamic.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphTableDynamicRealmProxy.getExpectedObjectSchemaInfo());
        map.put(StandardGraphDynamic.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxy.getExpectedObjectSchemaInfo());
        map.put(StandardRankGraphDynamic.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardRankGraphDynamicRealmProxy.getExpectedObjectSchemaInfo());
        map.put(StandardStatusExtended.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardStatusExtendedRealmProxy.getExpectedObjectSchemaInfo());
        map.put(StandardCtaSubtileExtended.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardCtaSubtileExtendedRealmProxy.getExpectedObjectSchemaInfo());
        map.put(StandardTileContainerExtended.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardTileContainerExtendedRealmProxy.getExpectedObjectSchemaInfo());
        map.put(StandardItemExtended.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardItemExtendedRealmProxy.getExpectedObjectSchemaInfo());
        map.put(StandardRankExtended.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardRankExtendedRealmProxy.getExpectedObjectSchemaInfo());
        map.put(StandardRankGraphExtendedDynamic.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardRankGraphExtendedDynamicRealmProxy.getExpectedObjectSchemaInfo());
        map.put(StandardRankAdvancement.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TopRowContent.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowContentRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RankAward.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankAwardRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TopRow.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TopRowValue.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowValueRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RankExtended.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxy.getExpectedObjectSchemaInfo());
        map.put(StandardRankAdvancementExtendedDynamic.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementExtendedDynamicRealmProxy.getExpectedObjectSchemaInfo());
        map.put(QualificationResponse.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_QualificationResponseRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ArrayOfQualificationResponse.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_ArrayOfQualificationResponseRealmProxy.getExpectedObjectSchemaInfo());
        // Result is imported from the rankadvance package, so here it means that model class and
        // no other type named Result.
        map.put(Result.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_ResultRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PayeeQualificationLegs.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_PayeeQualificationLegsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RankAdvancement.class, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_RankAdvancementRealmProxy.getExpectedObjectSchemaInfo());
        // The add_video models from here on are registered the same way as the reporting models.
        // CreateVideoManager is already registered near the top and must not be added again here,
        // because a second put would replace the first without notice.
        map.put(ImageInfo.class, io.realm.com_renlenor_mybuilder_features_add_video_models_ImageInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CreateAsset.class, io.realm.com_renlenor_mybuilder_features_add_video_models_CreateAssetRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Color.class, io.realm.com_renlenor_mybuilder_features_add_video_models_ColorRealmProxy.getExpectedObjectSchemaInfo());
        map.put(VideoStatusMetadata.class, io.realm.com_renlenor_mybuilder_features_add_video_models_VideoStatusMetadataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MetadataJson.class, io.realm.com_renlenor_mybuilder_features_add_video_models_MetadataJsonRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CreateVideoInfo.class, io.realm.com_renlenor_mybuilder_features_add_video_models_CreateVideoInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(VideoLocation.class, io.realm.com_renlenor_mybuilder_features_add_video_models_VideoLocationRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Style.class, io.realm.com_renlenor_mybuilder_features_add_video_models_StyleRealmProxy.getExpectedObjectSchemaInfo());
        map.put(VideoStatus.class, io.realm.com_renlenor_mybuilder_features_add_video_models_VideoStatusRealmProxy.getExpectedObjectSchemaInfo());
        map.put(VideoMetadataJson.class, io.realm.com_renlenor_mybuilder_features_add_video_models_VideoMetadataJsonRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Attribute.class, io.realm.com_renlenor_mybuilder_features_add_video_models_AttributeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CreateVideo.class, io.realm.com_renlenor_mybuilder_features_add_video_models_CreateVideoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Interaction.class, io.realm.com_renlenor_mybuilder_features_add_video_models_InteractionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Owner.class, io.realm.com_renlenor_mybuilder_features_add_video_models_OwnerRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Letter.class, io.realm.com_renlenor_mybuilder_features_samples_data_LetterRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AssociatedDrip.class, io.realm.com_renlenor_mybuilder_features_samples_data_AssociatedDripRealmProxy.getExpectedObjectSchemaInfo());
        // The Credits package name is capitalised, and its proxy class names copy that spelling:
        // samples_data_Credits_. If the proxy reference does not match the package name exactly,
        // this file fails to compile.
        map.put(ProductAllowance.class, io.realm.com_renlenor_mybuilder_features_samples_data_Credits_ProductAllowanceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProductExpireDate.class, io.realm.com_renlenor_mybuilder_features_samples_data_Credits_ProductExpireDateRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MyshipAsset.class, io.realm.com_renlenor_mybuilder_features_samples_data_Credits_MyshipAssetRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Allowance.class, io.realm.com_renlenor_mybuilder_features_samples_data_Credits_AllowanceRealmProxy.getExpectedObjectSchemaInfo());
        // AllowanceSummaryRealm already ends in "Realm", so its proxy name contains
        // "RealmRealmProxy". This is the usual suffix added to the class name, not a mistake.
        map.put(AllowanceSummaryRealm.class, io.realm.com_renlenor_mybuilder_features_samples_data_Credits_AllowanceSummaryRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Credit.class, io.realm.com_renlenor_mybuilder_features_samples_data_Credits_CreditRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MyshipOrder.class, io.realm.com_renlenor_mybuilder_features_samples_data_Credits_MyshipOrderRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Distributor.class, io.realm.com_renlenor_mybuilder_features_samples_data_Credits_DistributorRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Sample.class, io.realm.com_renlenor_mybuilder_features_samples_data_SampleRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AssociatedDrips.class, io.realm.com_renlenor_mybuilder_features_samples_data_AssociatedDripsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SubscribeError.class, io.realm.com_renlenor_mybuilder_features_subscribe_models_SubscribeErrorRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SubscribeSuccess.class, io.realm.com_renlenor_mybuilder_features_subscribe_models_SubscribeSuccessRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SubscribeAsset.class, io.realm.com_renlenor_mybuilder_features_subscribe_models_SubscribeAssetRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SubscribeFeature.class, io.realm.com_renlenor_mybuilder_features_subscribe_models_SubscribeFeatureRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SubscribeResponse.class, io.realm.com_renlenor_mybuilder_features_subscribe_models_SubscribeResponseRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SubscribeProduct.class, io.realm.com_renlenor_mybuilder_features_subscribe_models_SubscribeProductRealmProxy.getExpectedObjectSchemaInfo());
        // Each call returns a new, mutable map, so a caller can add to it or remove from it
        // without affecting later calls. Those changes also do not reach any schema Realm has
        // already built.
        return map;
    }

    /**
     * Returns the column layout of one model class by handing schemaInfo to that class's proxy.
     * There is one branch per model class, and a class without a branch ends at the exception at
     * the bottom rather than returning null.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // This must stay ahead of the chain: with a null clazz the first equals call below would
        // throw a NullPointerException before the base-class check could run.
        checkClass(clazz);

        // Matching uses Class.equals, so only the exact model class hits a branch. A subclass,
        // including a proxy class that extends a model, falls through to the exception. Since each
        // class appears once, the order of branches changes only how many comparisons a lookup
        // costs, not which proxy is chosen.
        if (clazz.equals(com.renlenor.mybuilder.features.media_list.data.Banner.class)) {
            // Each proxy name is the model's fully qualified name with dots replaced by
            // underscores, plus "RealmProxy". For example,
            // com.renlenor.mybuilder.features.media_list.data.Banner gives
            // com_renlenor_mybuilder_features_media_list_data_BannerRealmProxy. A model added
            // to or removed from the schema needs its branch added or removed here in the same
            // form.
            return com_renlenor_mybuilder_features_media_list_data_BannerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.CreateVideoManager.class)) {
            return com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchStepContainer.class)) {
            return com_renlenor_mybuilder_features_launch_steps_data_launch_step_LaunchStepContainerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchContainer.class)) {
            return com_renlenor_mybuilder_features_launch_steps_data_launch_step_LaunchContainerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchStep.class)) {
            return com_renlenor_mybuilder_features_launch_steps_data_launch_step_LaunchStepRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.data.remote.Translation.class)) {
            return com_renlenor_mybuilder_data_remote_TranslationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.data.remote.AssetSection.class)) {
            return com_renlenor_mybuilder_data_remote_AssetSectionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.data.remote.Asset.class)) {
            return com_renlenor_mybuilder_data_remote_AssetRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.data.remote.notifications.NotificationTrigger.class)) {
            return com_renlenor_mybuilder_data_remote_notifications_NotificationTriggerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.data.remote.markets.Market.class)) {
            return com_renlenor_mybuilder_data_remote_markets_MarketRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.data.local.AssetFavorite.class)) {
            return com_renlenor_mybuilder_data_local_AssetFavoriteRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.data.local.RealmStringMap.class)) {
            return com_renlenor_mybuilder_data_local_RealmStringMapRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.data.local.StringRealm.class)) {
            return com_renlenor_mybuilder_data_local_StringRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.data.local.AssetDownload.class)) {
            return com_renlenor_mybuilder_data_local_AssetDownloadRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.utils.network.RSSItem.class)) {
            return com_renlenor_mybuilder_utils_network_RSSItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.add_media.models.MyMediaItem.class)) {
            return com_renlenor_mybuilder_features_add_media_models_MyMediaItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Detail.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DetailRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Legs.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_qconnect_LegsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Data.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Ov.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_qconnect_OvRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.RankReportExigo.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_qconnect_RankReportExigoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.VolumesExigo.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_qconnect_VolumesExigoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.ExigoLeg.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_qconnect_ExigoLegRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Volumes.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_qconnect_VolumesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.DeeplinkBanner.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DeeplinkBannerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.Error.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.o2connection.ActiveDownline.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_o2connection_ActiveDownlineRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.o2connection.OrderExigo.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_o2connection_OrderExigoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.o2connection.OrdersExigo.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_o2connection_OrdersExigoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.o2connection.ProfileExigo.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_o2connection_ProfileExigoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.o2connection.DownlineUser.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_o2connection_DownlineUserRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.orderhistory.OrdersHistory.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_orderhistory_OrdersHistoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.orderhistory.OrderHistory.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_orderhistory_OrderHistoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.data.VolumeHistoryData.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_data_VolumeHistoryDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.data.MyAutoshipTotal.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_data_MyAutoshipTotalRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.data.KeyValueData.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_data_KeyValueDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.data.ToolsBanner.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_data_ToolsBannerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.data.MyAutoshipData.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_data_MyAutoshipDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.data.AdditionalServicesData.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_data_AdditionalServicesDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.data.NewEnrollmentsData.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_data_NewEnrollmentsDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.Rank.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_RankRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.Widget.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_WidgetRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.items.VolumeHistoryItem.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_items_VolumeHistoryItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.items.ProfileItem.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_items_ProfileItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.items.BannerItem.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_items_BannerItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.items.NewEnrollmentsItem.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_items_NewEnrollmentsItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.items.AdditionalServicesItem.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_items_AdditionalServicesItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.items.MyAutoshipItem.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_items_MyAutoshipItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.vasayo.RankVasayo.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_vasayo_RankVasayoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.vasayo.ProfileVasayo.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_vasayo_ProfileVasayoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.vasayo.VolumesVasayo.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_vasayo_VolumesVasayoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.Leg.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_LegRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.earnings.Commissions.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.earnings.Bonuses.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_earnings_BonusesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.earnings.Earnings61.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_earnings_Earnings61RealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionBonusResponse.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionBonusResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionResponse.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Leaderboard.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_LeaderboardRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Leader.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_LeaderRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Dashboard.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_DashboardRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.MydailyLeg.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.personally.StandardPersonallyEnrolled.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.overview.StandardOverviewPagination.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.overview.StandardOverview.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.orderhistory.StandardOrderHistory.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_orderhistory_StandardOrderHistoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.data.StandardDataDynamic.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_data_StandardDataDynamicRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.StandardTeamBuilderDynamic.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.MonthlyData.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.PersonallyEnrolled.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_PersonallyEnrolledRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.WeeklyActiveRank.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_WeeklyActiveRankRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.StandardLeaderboard.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_StandardLeaderboardRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.product.StandardProductBonus.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_product_StandardProductBonusRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.StandardRank.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_general_StandardRankRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.StandardRequirement.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_general_StandardRequirementRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Attributes.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_general_AttributesRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Row.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_general_RowRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.TableContent.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Content.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_general_ContentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Header.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_general_HeaderRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Grid.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GridRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.earnings.StandardEarnings.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_earnings_StandardEarningsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphTableDynamic.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphTableDynamicRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphDynamic.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardRankGraphDynamic.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardRankGraphDynamicRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardStatusExtendedRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardCtaSubtileExtended.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardCtaSubtileExtendedRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardTileContainerExtended.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardTileContainerExtendedRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardItemExtended.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardItemExtendedRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardRankExtended.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardRankExtendedRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardRankGraphExtendedDynamic.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardRankGraphExtendedDynamicRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.StandardRankAdvancement.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.TopRowContent.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowContentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.RankAward.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankAwardRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.TopRow.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.TopRowValue.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowValueRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.RankExtended.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.StandardRankAdvancementExtendedDynamic.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementExtendedDynamicRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.QualificationResponse.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_QualificationResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.ArrayOfQualificationResponse.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_ArrayOfQualificationResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.Result.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_ResultRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.PayeeQualificationLegs.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_PayeeQualificationLegsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.RankAdvancement.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_RankAdvancementRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.ImageInfo.class)) {
            return com_renlenor_mybuilder_features_add_video_models_ImageInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.CreateAsset.class)) {
            return com_renlenor_mybuilder_features_add_video_models_CreateAssetRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.Color.class)) {
            return com_renlenor_mybuilder_features_add_video_models_ColorRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.VideoStatusMetadata.class)) {
            return com_renlenor_mybuilder_features_add_video_models_VideoStatusMetadataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.MetadataJson.class)) {
            return com_renlenor_mybuilder_features_add_video_models_MetadataJsonRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.CreateVideoInfo.class)) {
            return com_renlenor_mybuilder_features_add_video_models_CreateVideoInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.VideoLocation.class)) {
            return com_renlenor_mybuilder_features_add_video_models_VideoLocationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.Style.class)) {
            return com_renlenor_mybuilder_features_add_video_models_StyleRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.VideoStatus.class)) {
            return com_renlenor_mybuilder_features_add_video_models_VideoStatusRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.VideoMetadataJson.class)) {
            return com_renlenor_mybuilder_features_add_video_models_VideoMetadataJsonRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.Attribute.class)) {
            return com_renlenor_mybuilder_features_add_video_models_AttributeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.CreateVideo.class)) {
            return com_renlenor_mybuilder_features_add_video_models_CreateVideoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.Interaction.class)) {
            return com_renlenor_mybuilder_features_add_video_models_InteractionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.Owner.class)) {
            return com_renlenor_mybuilder_features_add_video_models_OwnerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.samples.data.Letter.class)) {
            return com_renlenor_mybuilder_features_samples_data_LetterRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.samples.data.AssociatedDrip.class)) {
            return com_renlenor_mybuilder_features_samples_data_AssociatedDripRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.samples.data.Credits.ProductAllowance.class)) {
            return com_renlenor_mybuilder_features_samples_data_Credits_ProductAllowanceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.samples.data.Credits.ProductExpireDate.class)) {
            return com_renlenor_mybuilder_features_samples_data_Credits_ProductExpireDateRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.samples.data.Credits.MyshipAsset.class)) {
            return com_renlenor_mybuilder_features_samples_data_Credits_MyshipAssetRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.samples.data.Credits.Allowance.class)) {
            return com_renlenor_mybuilder_features_samples_data_Credits_AllowanceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.samples.data.Credits.AllowanceSummaryRealm.class)) {
            return com_renlenor_mybuilder_features_samples_data_Credits_AllowanceSummaryRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.samples.data.Credits.Credit.class)) {
            return com_renlenor_mybuilder_features_samples_data_Credits_CreditRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.samples.data.Credits.MyshipOrder.class)) {
            return com_renlenor_mybuilder_features_samples_data_Credits_MyshipOrderRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.samples.data.Credits.Distributor.class)) {
            return com_renlenor_mybuilder_features_samples_data_Credits_DistributorRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.samples.data.Sample.class)) {
            return com_renlenor_mybuilder_features_samples_data_SampleRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.samples.data.AssociatedDrips.class)) {
            return com_renlenor_mybuilder_features_samples_data_AssociatedDripsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.subscribe.models.SubscribeError.class)) {
            return com_renlenor_mybuilder_features_subscribe_models_SubscribeErrorRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.subscribe.models.SubscribeSuccess.class)) {
            return com_renlenor_mybuilder_features_subscribe_models_SubscribeSuccessRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.subscribe.models.SubscribeAsset.class)) {
            return com_renlenor_mybuilder_features_subscribe_models_SubscribeAssetRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.subscribe.models.SubscribeFeature.class)) {
            return com_renlenor_mybuilder_features_subscribe_models_SubscribeFeatureRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.subscribe.models.SubscribeResponse.class)) {
            return com_renlenor_mybuilder_features_subscribe_models_SubscribeResponseRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.renlenor.mybuilder.features.subscribe.models.SubscribeProduct.class)) {
            return com_renlenor_mybuilder_features_subscribe_models_SubscribeProductRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // The base class builds the exception and this method throws it, so every path either
            // returns a ColumnInfo or throws. The caller never receives null for an unknown class.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the name Realm uses for each model class in this module's schema. The match is exact
     * Class equality, never isAssignableFrom. A subclass of a listed model, including a generated
     * proxy type, therefore matches no branch and reaches the exception at the end. A class can
     * satisfy at most one branch, so branch order never changes the result. Order only sets how
     * many comparisons a lookup costs: 137 branches, so the last entry needs 137 equals calls.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // This check runs before the chain. A null clazz that got past it would fail at the first
        // comparison with a NullPointerException from clazz.equals, before any name could be
        // returned.
        checkClass(clazz);

        // Each literal is fixed text, not Class.getSimpleName(). Renaming or moving a Java class
        // leaves its Realm name unchanged unless the string is edited too. Editing a string alone
        // renames the class as Realm sees it, even though the Java class stays the same. Literals
        // must also stay unique across the whole chain, because two classes returning the same
        // string could not be told apart by name.
        if (clazz.equals(Banner.class)) {
            return "Banner";
        } else if (clazz.equals(CreateVideoManager.class)) {
            return "CreateVideoManager";
        } else if (clazz.equals(LaunchStepContainer.class)) {
            return "LaunchStepContainer";
        } else if (clazz.equals(LaunchContainer.class)) {
            return "LaunchContainer";
        } else if (clazz.equals(LaunchStep.class)) {
            return "LaunchStep";
        } else if (clazz.equals(Translation.class)) {
            return "Translation";
        } else if (clazz.equals(AssetSection.class)) {
            return "AssetSection";
        } else if (clazz.equals(Asset.class)) {
            return "Asset";
        } else if (clazz.equals(NotificationTrigger.class)) {
            return "NotificationTrigger";
        } else if (clazz.equals(Market.class)) {
            return "Market";
        } else if (clazz.equals(AssetFavorite.class)) {
            return "AssetFavorite";
        } else if (clazz.equals(RealmStringMap.class)) {
            return "RealmStringMap";
        } else if (clazz.equals(StringRealm.class)) {
            return "StringRealm";
        } else if (clazz.equals(AssetDownload.class)) {
            return "AssetDownload";
        } else if (clazz.equals(RSSItem.class)) {
            return "RSSItem";
        } else if (clazz.equals(MyMediaItem.class)) {
            return "MyMediaItem";
        } else if (clazz.equals(Detail.class)) {
            return "Detail";
        } else if (clazz.equals(Legs.class)) {
            // Legs, Leg, ExigoLeg and MydailyLeg share a stem but are distinct classes from
            // different packages. Each has its own branch and its own literal, so none of them
            // resolves to another's name.
            return "Legs";
        } else if (clazz.equals(Data.class)) {
            return "Data";
        } else if (clazz.equals(Ov.class)) {
            return "Ov";
        } else if (clazz.equals(RankReportExigo.class)) {
            return "RankReportExigo";
        } else if (clazz.equals(VolumesExigo.class)) {
            return "VolumesExigo";
        } else if (clazz.equals(ExigoLeg.class)) {
            return "ExigoLeg";
        } else if (clazz.equals(Volumes.class)) {
            return "Volumes";
        } else if (clazz.equals(DeeplinkBanner.class)) {
            return "DeeplinkBanner";
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.Error.class)) {
            // The class is written fully qualified because this file has no import for it, and a
            // bare Error would resolve to java.lang.Error, which is not a model class. The
            // returned name is still the plain "Error", with no package prefix, like every other
            // entry here.
            return "Error";
        } else if (clazz.equals(ActiveDownline.class)) {
            return "ActiveDownline";
        } else if (clazz.equals(OrderExigo.class)) {
            return "OrderExigo";
        } else if (clazz.equals(OrdersExigo.class)) {
            // OrdersExigo and OrderExigo differ by one letter and are separate classes. Each
            // literal must stay with its own class, because swapping the two strings would give
            // each class the other's name.
            return "OrdersExigo";
        } else if (clazz.equals(ProfileExigo.class)) {
            return "ProfileExigo";
        } else if (clazz.equals(DownlineUser.class)) {
            return "DownlineUser";
        } else if (clazz.equals(OrdersHistory.class)) {
            // OrdersHistory and OrderHistory are likewise separate classes with one-letter-apart
            // names. The plural string belongs to the plural class only.
            return "OrdersHistory";
        } else if (clazz.equals(OrderHistory.class)) {
            return "OrderHistory";
        } else if (clazz.equals(VolumeHistoryData.class)) {
            return "VolumeHistoryData";
        } else if (clazz.equals(MyAutoshipTotal.class)) {
            return "MyAutoshipTotal";
        } else if (clazz.equals(KeyValueData.class)) {
            return "KeyValueData";
        } else if (clazz.equals(ToolsBanner.class)) {
            return "ToolsBanner";
        } else if (clazz.equals(MyAutoshipData.class)) {
            return "MyAutoshipData";
        } else if (clazz.equals(AdditionalServicesData.class)) {
            return "AdditionalServicesData";
        } else if (clazz.equals(NewEnrollmentsData.class)) {
            return "NewEnrollmentsData";
        } else if (clazz.equals(Rank.class)) {
            // This Rank is the one imported from downline_reporting.models. StandardRank,
            // RankVasayo, RankExtended, StandardRankExtended and RankAward are separate classes
            // with their own entries further down. A second class with the simple name Rank could
            // not return "Rank" without colliding here.
            return "Rank";
        } else if (clazz.equals(Widget.class)) {
            return "Widget";
        } else if (clazz.equals(VolumeHistoryItem.class)) {
            return "VolumeHistoryItem";
        } else if (clazz.equals(ProfileItem.class)) {
            return "ProfileItem";
        } else if (clazz.equals(BannerItem.class)) {
            return "BannerItem";
        } else if (clazz.equals(NewEnrollmentsItem.class)) {
            return "NewEnrollmentsItem";
        } else if (clazz.equals(AdditionalServicesItem.class)) {
            return "AdditionalServicesItem";
        } else if (clazz.equals(MyAutoshipItem.class)) {
            return "MyAutoshipItem";
        } else if (clazz.equals(RankVasayo.class)) {
            return "RankVasayo";
        } else if (clazz.equals(ProfileVasayo.class)) {
            return "ProfileVasayo";
        } else if (clazz.equals(VolumesVasayo.class)) {
            return "VolumesVasayo";
        } else if (clazz.equals(Leg.class)) {
            // Leg here is the downline_reporting.models class, not Legs from the qconnect package
            // matched earlier. The earlier Legs branch cannot catch it, because the comparison is
            // exact equality and not a name or prefix match.
            return "Leg";
        } else if (clazz.equals(Commissions.class)) {
            return "Commissions";
        } else if (clazz.equals(Bonuses.class)) {
            return "Bonuses";
        } else if (clazz.equals(Earnings61.class)) {
            return "Earnings61";
        } else if (clazz.equals(CommissionBonusResponse.class)) {
            return "CommissionBonusResponse";
        } else if (clazz.equals(CommissionResponse.class)) {
            return "CommissionResponse";
        } else if (clazz.equals(Leaderboard.class)) {
            return "Leaderboard";
        } else if (clazz.equals(Leader.class)) {
            return "Leader";
        } else if (clazz.equals(Dashboard.class)) {
            return "Dashboard";
        } else if (clazz.equals(MydailyLeg.class)) {
            return "MydailyLeg";
        } else if (clazz.equals(StandardPersonallyEnrolled.class)) {
            return "StandardPersonallyEnrolled";
        } else if (clazz.equals(StandardOverviewPagination.class)) {
            return "StandardOverviewPagination";
        } else if (clazz.equals(StandardOverview.class)) {
            return "StandardOverview";
        } else if (clazz.equals(StandardOrderHistory.class)) {
            return "StandardOrderHistory";
        } else if (clazz.equals(StandardDataDynamic.class)) {
            return "StandardDataDynamic";
        } else if (clazz.equals(StandardTeamBuilderDynamic.class)) {
            return "StandardTeamBuilderDynamic";
        } else if (clazz.equals(MonthlyData.class)) {
            return "MonthlyData";
        } else if (clazz.equals(PersonallyEnrolled.class)) {
            return "PersonallyEnrolled";
        } else if (clazz.equals(WeeklyActiveRank.class)) {
            return "WeeklyActiveRank";
        } else if (clazz.equals(StandardLeaderboard.class)) {
            return "StandardLeaderboard";
        } else if (clazz.equals(StandardProductBonus.class)) {
            return "StandardProductBonus";
        } else if (clazz.equals(StandardRank.class)) {
            return "StandardRank";
        } else if (clazz.equals(Graph.class)) {
            return "Graph";
        } else if (clazz.equals(StandardRequirement.class)) {
            return "StandardRequirement";
        } else if (clazz.equals(Attributes.class)) {
            // Attributes comes from standard.general and Attribute from add_video.models. They are
            // different classes, so this branch must keep returning the plural "Attributes" and
            // the other the singular "Attribute".
            return "Attributes";
        } else if (clazz.equals(Row.class)) {
            return "Row";
        } else if (clazz.equals(Cta.class)) {
            return "Cta";
        } else if (clazz.equals(Pagination.class)) {
            return "Pagination";
        } else if (clazz.equals(TableContent.class)) {
            return "TableContent";
        } else if (clazz.equals(Content.class)) {
            return "Content";
        } else if (clazz.equals(Header.class)) {
            return "Header";
        } else if (clazz.equals(Grid.class)) {
            return "Grid";
        } else if (clazz.equals(StandardEarnings.class)) {
            return "StandardEarnings";
        } else if (clazz.equals(StandardGraphTableDynamic.class)) {
            return "StandardGraphTableDynamic";
        } else if (clazz.equals(StandardGraphDynamic.class)) {
            return "StandardGraphDynamic";
        } else if (clazz.equals(StandardRankGraphDynamic.class)) {
            return "StandardRankGraphDynamic";
        } else if (clazz.equals(StandardStatusExtended.class)) {
            return "StandardStatusExtended";
        } else if (clazz.equals(StandardCtaSubtileExtended.class)) {
            return "StandardCtaSubtileExtended";
        } else if (clazz.equals(StandardTileContainerExtended.class)) {
            return "StandardTileContainerExtended";
        } else if (clazz.equals(StandardItemExtended.class)) {
            return "StandardItemExtended";
        } else if (clazz.equals(StandardRankExtended.class)) {
            return "StandardRankExtended";
        } else if (clazz.equals(StandardRankGraphExtendedDynamic.class)) {
            return "StandardRankGraphExtendedDynamic";
        } else if (clazz.equals(StandardRankAdvancement.class)) {
            return "StandardRankAdvancement";
        } else if (clazz.equals(TopRowContent.class)) {
            return "TopRowContent";
        } else if (clazz.equals(RankAward.class)) {
            return "RankAward";
        } else if (clazz.equals(TopRow.class)) {
            return "TopRow";
        } else if (clazz.equals(TopRowValue.class)) {
            return "TopRowValue";
        } else if (clazz.equals(RankExtended.class)) {
            return "RankExtended";
        } else if (clazz.equals(StandardRankAdvancementExtendedDynamic.class)) {
            return "StandardRankAdvancementExtendedDynamic";
        } else if (clazz.equals(QualificationResponse.class)) {
            return "QualificationResponse";
        } else if (clazz.equals(ArrayOfQualificationResponse.class)) {
            return "ArrayOfQualificationResponse";
        } else if (clazz.equals(Result.class)) {
            return "Result";
        } else if (clazz.equals(PayeeQualificationLegs.class)) {
            return "PayeeQualificationLegs";
        } else if (clazz.equals(RankAdvancement.class)) {
            return "RankAdvancement";
        } else if (clazz.equals(ImageInfo.class)) {
            return "ImageInfo";
        } else if (clazz.equals(CreateAsset.class)) {
            return "CreateAsset";
        } else if (clazz.equals(Color.class)) {
            return "Color";
        } else if (clazz.equals(VideoStatusMetadata.class)) {
            return "VideoStatusMetadata";
        } else if (clazz.equals(MetadataJson.class)) {
            return "MetadataJson";
        } else if (clazz.equals(CreateVideoInfo.class)) {
            return "CreateVideoInfo";
        } else if (clazz.equals(VideoLocation.class)) {
            return "VideoLocation";
        } else if (clazz.equals(Style.class)) {
            return "Style";
        } else if (clazz.equals(VideoStatus.class)) {
            return "VideoStatus";
        } else if (clazz.equals(VideoMetadataJson.class)) {
            return "VideoMetadataJson";
        } else if (clazz.equals(Attribute.class)) {
            return "Attribute";
        } else if (clazz.equals(CreateVideo.class)) {
            return "CreateVideo";
        } else if (clazz.equals(Interaction.class)) {
            return "Interaction";
        } else if (clazz.equals(Owner.class)) {
            return "Owner";
        } else if (clazz.equals(Letter.class)) {
            return "Letter";
        } else if (clazz.equals(AssociatedDrip.class)) {
            return "AssociatedDrip";
        } else if (clazz.equals(ProductAllowance.class)) {
            return "ProductAllowance";
        } else if (clazz.equals(ProductExpireDate.class)) {
            return "ProductExpireDate";
        } else if (clazz.equals(MyshipAsset.class)) {
            return "MyshipAsset";
        } else if (clazz.equals(Allowance.class)) {
            return "Allowance";
        } else if (clazz.equals(AllowanceSummaryRealm.class)) {
            // The literal keeps the "Realm" suffix of the class name as it stands. Dropping it
            // from the string would give this class a different name in the schema from the one it
            // has now.
            return "AllowanceSummaryRealm";
        } else if (clazz.equals(Credit.class)) {
            return "Credit";
        } else if (clazz.equals(MyshipOrder.class)) {
            return "MyshipOrder";
        } else if (clazz.equals(Distributor.class)) {
            return "Distributor";
        } else if (clazz.equals(Sample.class)) {
            return "Sample";
        } else if (clazz.equals(AssociatedDrips.class)) {
            // AssociatedDrips and AssociatedDrip are separate classes in the same package. Each
            // keeps its own literal, so the singular and plural never share a schema name.
            return "AssociatedDrips";
        } else if (clazz.equals(SubscribeError.class)) {
            return "SubscribeError";
        } else if (clazz.equals(SubscribeSuccess.class)) {
            return "SubscribeSuccess";
        } else if (clazz.equals(SubscribeAsset.class)) {
            return "SubscribeAsset";
        } else if (clazz.equals(SubscribeFeature.class)) {
            return "SubscribeFeature";
        } else if (clazz.equals(SubscribeResponse.class)) {
            return "SubscribeResponse";
        } else if (clazz.equals(SubscribeProduct.class)) {
            // This is the last entry and is reached only after 136 failed comparisons. New entries
            // can go anywhere before the else with the same result; placing them near the top only
            // shortens their own lookup.
            return "SubscribeProduct";
        } else {
            // The helper's result is thrown here, so this branch never returns a value. Callers
            // get either one of the literals above or an exception, never null. Any model class
            // added to the module needs its own branch before this else, or every lookup for it
            // ends here.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Resolves a simple class name, with no package, to the model class it names. The return type
     * Class<? extends RealmModel> means every class returned below must be a RealmModel subtype,
     * or this method does not compile. A new model class needs its own branch here; without one, a
     * lookup by its name falls through to the exception at the end.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // Every branch below calls className.equals on the argument, so a null reaching the first
        // comparison would throw NullPointerException there. This check runs first so that the
        // argument is vetted before any comparison.
        checkClassName(className);

        // Names are matched with String.equals: whole string, case-sensitive, no trimming.
        // "banner" or "Banner " match nothing and end in the exception. The branches run in order
        // and stop at the first match. There are 137 of them, so "SubscribeProduct", the last
        // entry, costs 137 comparisons. An unknown name also costs all 137 before the throw. Each
        // name appears once, so reordering changes only cost, not results. A second branch with a
        // name already listed would never be reached.
        if (className.equals("Banner")) {
            return Banner.class;
        } else if (className.equals("CreateVideoManager")) {
            return CreateVideoManager.class;
        } else if (className.equals("LaunchStepContainer")) {
            return LaunchStepContainer.class;
        } else if (className.equals("LaunchContainer")) {
            return LaunchContainer.class;
        } else if (className.equals("LaunchStep")) {
            return LaunchStep.class;
        } else if (className.equals("Translation")) {
            return Translation.class;
        } else if (className.equals("AssetSection")) {
            return AssetSection.class;
        } else if (className.equals("Asset")) {
            return Asset.class;
        } else if (className.equals("NotificationTrigger")) {
            return NotificationTrigger.class;
        } else if (className.equals("Market")) {
            return Market.class;
        } else if (className.equals("AssetFavorite")) {
            return AssetFavorite.class;
        } else if (className.equals("RealmStringMap")) {
            return RealmStringMap.class;
        } else if (className.equals("StringRealm")) {
            return StringRealm.class;
        } else if (className.equals("AssetDownload")) {
            return AssetDownload.class;
        } else if (className.equals("RSSItem")) {
            return RSSItem.class;
        } else if (className.equals("MyMediaItem")) {
            return MyMediaItem.class;
        } else if (className.equals("Detail")) {
            return Detail.class;
        } else if (className.equals("Legs")) {
            return Legs.class;
        } else if (className.equals("Data")) {
            return Data.class;
        } else if (className.equals("Ov")) {
            return Ov.class;
        } else if (className.equals("RankReportExigo")) {
            return RankReportExigo.class;
        } else if (className.equals("VolumesExigo")) {
            return VolumesExigo.class;
        } else if (className.equals("ExigoLeg")) {
            return ExigoLeg.class;
        } else if (className.equals("Volumes")) {
            return Volumes.class;
        } else if (className.equals("DeeplinkBanner")) {
            return DeeplinkBanner.class;
        } else if (className.equals("Error")) {
            return com.renlenor.mybuilder.features.downline_reporting.models.Error.class;
        } else if (className.equals("ActiveDownline")) {
            return ActiveDownline.class;
        } else if (className.equals("OrderExigo")) {
            return OrderExigo.class;
        } else if (className.equals("OrdersExigo")) {
            return OrdersExigo.class;
        } else if (className.equals("ProfileExigo")) {
            return ProfileExigo.class;
        } else if (className.equals("DownlineUser")) {
            return DownlineUser.class;
        } else if (className.equals("OrdersHistory")) {
            return OrdersHistory.class;
        } else if (className.equals("OrderHistory")) {
            return OrderHistory.class;
        } else if (className.equals("VolumeHistoryData")) {
            return VolumeHistoryData.class;
        } else if (className.equals("MyAutoshipTotal")) {
            return MyAutoshipTotal.class;
        } else if (className.equals("KeyValueData")) {
            return KeyValueData.class;
        } else if (className.equals("ToolsBanner")) {
            return ToolsBanner.class;
        } else if (className.equals("MyAutoshipData")) {
            return MyAutoshipData.class;
        } else if (className.equals("AdditionalServicesData")) {
            return AdditionalServicesData.class;
        } else if (className.equals("NewEnrollmentsData")) {
            return NewEnrollmentsData.class;
        } else if (className.equals("Rank")) {
            return Rank.class;
        } else if (className.equals("Widget")) {
            return Widget.class;
        } else if (className.equals("VolumeHistoryItem")) {
            return VolumeHistoryItem.class;
        } else if (className.equals("ProfileItem")) {
            return ProfileItem.class;
        } else if (className.equals("BannerItem")) {
            return BannerItem.class;
        } else if (className.equals("NewEnrollmentsItem")) {
            return NewEnrollmentsItem.class;
        } else if (className.equals("AdditionalServicesItem")) {
            return AdditionalServicesItem.class;
        } else if (className.equals("MyAutoshipItem")) {
            return MyAutoshipItem.class;
        } else if (className.equals("RankVasayo")) {
            return RankVasayo.class;
        } else if (className.equals("ProfileVasayo")) {
            return ProfileVasayo.class;
        } else if (className.equals("VolumesVasayo")) {
            return VolumesVasayo.class;
        } else if (className.equals("Leg")) {
            return Leg.class;
        } else if (className.equals("Commissions")) {
            return Commissions.class;
        } else if (className.equals("Bonuses")) {
            return Bonuses.class;
        } else if (className.equals("Earnings61")) {
            return Earnings61.class;
        } else if (className.equals("CommissionBonusResponse")) {
            return CommissionBonusResponse.class;
        } else if (className.equals("CommissionResponse")) {
            return CommissionResponse.class;
        } else if (className.equals("Leaderboard")) {
            return Leaderboard.class;
        } else if (className.equals("Leader")) {
            return Leader.class;
        } else if (className.equals("Dashboard")) {
            return Dashboard.class;
        } else if (className.equals("MydailyLeg")) {
            return MydailyLeg.class;
        } else if (className.equals("StandardPersonallyEnrolled")) {
            return StandardPersonallyEnrolled.class;
        } else if (className.equals("StandardOverviewPagination")) {
            return StandardOverviewPagination.class;
        } else if (className.equals("StandardOverview")) {
            return StandardOverview.class;
        } else if (className.equals("StandardOrderHistory")) {
            return StandardOrderHistory.class;
        } else if (className.equals("StandardDataDynamic")) {
            return StandardDataDynamic.class;
        } else if (className.equals("StandardTeamBuilderDynamic")) {
            return StandardTeamBuilderDynamic.class;
        } else if (className.equals("MonthlyData")) {
            return MonthlyData.class;
        } else if (className.equals("PersonallyEnrolled")) {
            return PersonallyEnrolled.class;
        } else if (className.equals("WeeklyActiveRank")) {
            return WeeklyActiveRank.class;
        } else if (className.equals("StandardLeaderboard")) {
            return StandardLeaderboard.class;
        } else if (className.equals("StandardProductBonus")) {
            return StandardProductBonus.class;
        } else if (className.equals("StandardRank")) {
            return StandardRank.class;
        } else if (className.equals("Graph")) {
            return Graph.class;
        } else if (className.equals("StandardRequirement")) {
            return StandardRequirement.class;
        } else if (className.equals("Attributes")) {
            return Attributes.class;
        } else if (className.equals("Row")) {
            return Row.class;
        } else if (className.equals("Cta")) {
            return Cta.class;
        } else if (className.equals("Pagination")) {
            return Pagination.class;
        } else if (className.equals("TableContent")) {
            return TableContent.class;
        } else if (className.equals("Content")) {
            return Content.class;
        } else if (className.equals("Header")) {
            return Header.class;
        } else if (className.equals("Grid")) {
            return Grid.class;
        } else if (className.equals("StandardEarnings")) {
            return StandardEarnings.class;
        } else if (className.equals("StandardGraphTableDynamic")) {
            return StandardGraphTableDynamic.class;
        } else if (className.equals("StandardGraphDynamic")) {
            return StandardGraphDynamic.class;
        } else if (className.equals("StandardRankGraphDynamic")) {
            return StandardRankGraphDynamic.class;
        } else if (className.equals("StandardStatusExtended")) {
            return StandardStatusExtended.class;
        } else if (className.equals("StandardCtaSubtileExtended")) {
            return StandardCtaSubtileExtended.class;
        } else if (className.equals("StandardTileContainerExtended")) {
            return StandardTileContainerExtended.class;
        } else if (className.equals("StandardItemExtended")) {
            return StandardItemExtended.class;
        } else if (className.equals("StandardRankExtended")) {
            return StandardRankExtended.class;
        } else if (className.equals("StandardRankGraphExtendedDynamic")) {
            return StandardRankGraphExtendedDynamic.class;
        } else if (className.equals("StandardRankAdvancement")) {
            return StandardRankAdvancement.class;
        } else if (className.equals("TopRowContent")) {
            return TopRowContent.class;
        } else if (className.equals("RankAward")) {
            return RankAward.class;
        } else if (className.equals("TopRow")) {
            return TopRow.class;
        } else if (className.equals("TopRowValue")) {
            return TopRowValue.class;
        } else if (className.equals("RankExtended")) {
            return RankExtended.class;
        } else if (className.equals("StandardRankAdvancementExtendedDynamic")) {
            return StandardRankAdvancementExtendedDynamic.class;
        } else if (className.equals("QualificationResponse")) {
            return QualificationResponse.class;
        } else if (className.equals("ArrayOfQualificationResponse")) {
            return ArrayOfQualificationResponse.class;
        } else if (className.equals("Result")) {
            return Result.class;
        } else if (className.equals("PayeeQualificationLegs")) {
            return PayeeQualificationLegs.class;
        } else if (className.equals("RankAdvancement")) {
            return RankAdvancement.class;
        } else if (className.equals("ImageInfo")) {
            return ImageInfo.class;
        } else if (className.equals("CreateAsset")) {
            return CreateAsset.class;
        } else if (className.equals("Color")) {
            return Color.class;
        } else if (className.equals("VideoStatusMetadata")) {
            return VideoStatusMetadata.class;
        } else if (className.equals("MetadataJson")) {
            return MetadataJson.class;
        } else if (className.equals("CreateVideoInfo")) {
            return CreateVideoInfo.class;
        } else if (className.equals("VideoLocation")) {
            return VideoLocation.class;
        } else if (className.equals("Style")) {
            return Style.class;
        } else if (className.equals("VideoStatus")) {
            return VideoStatus.class;
        } else if (className.equals("VideoMetadataJson")) {
            return VideoMetadataJson.class;
        } else if (className.equals("Attribute")) {
            return Attribute.class;
        } else if (className.equals("CreateVideo")) {
            return CreateVideo.class;
        } else if (className.equals("Interaction")) {
            return Interaction.class;
        } else if (className.equals("Owner")) {
            return Owner.class;
        } else if (className.equals("Letter")) {
            return Letter.class;
        } else if (className.equals("AssociatedDrip")) {
            return AssociatedDrip.class;
        } else if (className.equals("ProductAllowance")) {
            return ProductAllowance.class;
        } else if (className.equals("ProductExpireDate")) {
            return ProductExpireDate.class;
        } else if (className.equals("MyshipAsset")) {
            return MyshipAsset.class;
        } else if (className.equals("Allowance")) {
            return Allowance.class;
        } else if (className.equals("AllowanceSummaryRealm")) {
            return AllowanceSummaryRealm.class;
        } else if (className.equals("Credit")) {
            return Credit.class;
        } else if (className.equals("MyshipOrder")) {
            return MyshipOrder.class;
        } else if (className.equals("Distributor")) {
            return Distributor.class;
        } else if (className.equals("Sample")) {
            return Sample.class;
        } else if (className.equals("AssociatedDrips")) {
            return AssociatedDrips.class;
        } else if (className.equals("SubscribeError")) {
            return SubscribeError.class;
        } else if (className.equals("SubscribeSuccess")) {
            return SubscribeSuccess.class;
        } else if (className.equals("SubscribeAsset")) {
            return SubscribeAsset.class;
        } else if (className.equals("SubscribeFeature")) {
            return SubscribeFeature.class;
        } else if (className.equals("SubscribeResponse")) {
            return SubscribeResponse.class;
        } else if (className.equals("SubscribeProduct")) {
            return SubscribeProduct.class;
        }
        // This is reached only when no branch above matched. The exception is built from the
        // requested name and then thrown, so the method never returns null.
        throw getMissingProxyClassException(className);
    }

    /**
     * Returns true only when clazz is one of the listed model classes or a subtype of one, and
     * false for any other class. A null clazz is not handled here: the first isAssignableFrom call
     * throws a NullPointerException before any check is made. Each check costs one reflective
     * test, so a class near the end, or one not listed, goes through every earlier comparison
     * first.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // isAssignableFrom asks whether clazz can be assigned to the listed type, so a subclass of
        // Banner also matches and gets true. An exact class match alone would be too narrow for
        // subclasses.
        if (Banner.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (CreateVideoManager.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (LaunchContainer.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (Translation.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (AssetSection.class.isAssignableFrom(clazz)) {
            return true;
        }
        // Asset and AssetSection are separate checks. A subtype of either returns true from the
        // first one it matches, and since both branches give the same answer, their order does not
        // change the result.
        if (Asset.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (NotificationTrigger.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (Market.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (AssetFavorite.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (RealmStringMap.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (AssetDownload.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (RSSItem.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (MyMediaItem.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (VolumesExigo.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (DeeplinkBanner.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (ActiveDownline.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (OrderExigo.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (OrdersExigo.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (ProfileExigo.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (DownlineUser.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (OrdersHistory.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (OrderHistory.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (ToolsBanner.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (MyAutoshipData.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (AdditionalServicesData.class.isAssignableFrom(clazz)) {
            return true;
        }
        // Rank here and StandardRank further down are checked separately. One does not stand in
        // for the other, so each class needs its own line when it has a primary key.
        if (Rank.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (Widget.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (VolumeHistoryItem.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (ProfileItem.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (BannerItem.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (NewEnrollmentsItem.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (AdditionalServicesItem.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (MyAutoshipItem.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (RankVasayo.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (ProfileVasayo.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (CommissionBonusResponse.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (CommissionResponse.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (Leaderboard.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (Leader.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (Dashboard.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (StandardPersonallyEnrolled.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (StandardOverviewPagination.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (StandardOverview.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (StandardOrderHistory.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (StandardDataDynamic.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (StandardTeamBuilderDynamic.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (StandardLeaderboard.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (StandardProductBonus.class.isAssignableFrom(clazz)) {
            return true;
        }
        // Every branch returns the same value, so reordering these checks never changes the
        // answer. If a branch ever returned false, order would start to matter: a subtype would be
        // caught by whichever of its supertypes is tested first.
        if (StandardRank.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (Graph.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (StandardRequirement.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (Attributes.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (Row.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (Cta.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (Pagination.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (TableContent.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (Content.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (Header.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (Grid.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (StandardEarnings.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (StandardGraphTableDynamic.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (StandardGraphDynamic.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (StandardRankGraphDynamic.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (StandardStatusExtended.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (StandardCtaSubtileExtended.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (StandardTileContainerExtended.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (StandardItemExtended.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (StandardRankExtended.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (StandardRankGraphExtendedDynamic.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (StandardRankAdvancement.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (TopRowContent.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (RankAward.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (TopRow.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (TopRowValue.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (RankExtended.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (StandardRankAdvancementExtendedDynamic.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (VideoMetadataJson.class.isAssignableFrom(clazz)) {
            return true;
        }
        // Allowance is a nested type of Credits and is matched by its own class object, not
        // through Credits. Adding Credits alone would not cover it.
        if (Allowance.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (Sample.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (SubscribeAsset.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (SubscribeFeature.class.isAssignableFrom(clazz)) {
            return true;
        }
        if (SubscribeProduct.class.isAssignableFrom(clazz)) {
            return true;
        }
        // Reached only when clazz matches none of the checks above. Every unlisted class lands
        // here, including a model class added later without its own check, and is reported as
        // having no primary key.
        return false;
    }

    // Creates the generated Realm proxy for the given model class while the object context is set.
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, io.realm.internal.Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched before the try, so a failure here leaves nothing set and nothing
        // to clear. Every path after this point goes through the finally block.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The try covers everything after the context is obtained. Setting the context, checking
        // the class, building the proxy and throwing for an unknown class all share the one
        // cleanup.
        try {
            // The context is filled before checkClass and before any proxy is constructed, so each
            // proxy is built while this realm, row, column info, default-value flag and exclusion
            // list are in place. The cast of baseRealm happens inside the try. If the argument is
            // not a BaseRealm, the ClassCastException still passes through the finally block and
            // the context is cleared.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // A class outside this module is rejected here, before any comparison and before any
            // proxy object is created. The context set just above is still cleared by the finally
            // block.
            checkClass(clazz);

            // Matching uses equals on the exact Class, so a subclass of a model class matches no
            // branch and falls through to the exception. Each model class appears in exactly one
            // branch, which means the order of branches does not change the result. A class near
            // the end is found only after comparing against every earlier one.
            if (clazz.equals(Banner.class)) {
                // Proxy class names are the model's package and simple name joined with
                // underscores, followed by RealmProxy. For example, Banner in
                // com.renlenor.mybuilder.features.media_list.data gives
                // com_renlenor_mybuilder_features_media_list_data_BannerRealmProxy.
                // Underscores already in package names, such as media_list or add_video, are kept
                // as they are. So the name alone does not show where a package ends.
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_media_list_data_BannerRealmProxy());
            } else if (clazz.equals(CreateVideoManager.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxy());
            } else if (clazz.equals(LaunchStepContainer.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_launch_steps_data_launch_step_LaunchStepContainerRealmProxy());
            } else if (clazz.equals(LaunchContainer.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_launch_steps_data_launch_step_LaunchContainerRealmProxy());
            } else if (clazz.equals(LaunchStep.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_launch_steps_data_launch_step_LaunchStepRealmProxy());
            } else if (clazz.equals(Translation.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_data_remote_TranslationRealmProxy());
            } else if (clazz.equals(AssetSection.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_data_remote_AssetSectionRealmProxy());
            } else if (clazz.equals(Asset.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_data_remote_AssetRealmProxy());
            } else if (clazz.equals(NotificationTrigger.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_data_remote_notifications_NotificationTriggerRealmProxy());
            } else if (clazz.equals(Market.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_data_remote_markets_MarketRealmProxy());
            } else if (clazz.equals(AssetFavorite.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_data_local_AssetFavoriteRealmProxy());
            } else if (clazz.equals(RealmStringMap.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_data_local_RealmStringMapRealmProxy());
            } else if (clazz.equals(StringRealm.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_data_local_StringRealmRealmProxy());
            } else if (clazz.equals(AssetDownload.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_data_local_AssetDownloadRealmProxy());
            } else if (clazz.equals(RSSItem.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_utils_network_RSSItemRealmProxy());
            } else if (clazz.equals(MyMediaItem.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_add_media_models_MyMediaItemRealmProxy());
            } else if (clazz.equals(Detail.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DetailRealmProxy());
            } else if (clazz.equals(Legs.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_qconnect_LegsRealmProxy());
            } else if (clazz.equals(Data.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DataRealmProxy());
            } else if (clazz.equals(Ov.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_qconnect_OvRealmProxy());
            } else if (clazz.equals(RankReportExigo.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_qconnect_RankReportExigoRealmProxy());
            } else if (clazz.equals(VolumesExigo.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_qconnect_VolumesExigoRealmProxy());
            } else if (clazz.equals(ExigoLeg.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_qconnect_ExigoLegRealmProxy());
            } else if (clazz.equals(Volumes.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_qconnect_VolumesRealmProxy());
            } else if (clazz.equals(DeeplinkBanner.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DeeplinkBannerRealmProxy());
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.Error.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy());
            } else if (clazz.equals(ActiveDownline.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_o2connection_ActiveDownlineRealmProxy());
            } else if (clazz.equals(OrderExigo.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_o2connection_OrderExigoRealmProxy());
            } else if (clazz.equals(OrdersExigo.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_o2connection_OrdersExigoRealmProxy());
            } else if (clazz.equals(ProfileExigo.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_o2connection_ProfileExigoRealmProxy());
            } else if (clazz.equals(DownlineUser.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_o2connection_DownlineUserRealmProxy());
            } else if (clazz.equals(OrdersHistory.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_orderhistory_OrdersHistoryRealmProxy());
            } else if (clazz.equals(OrderHistory.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_orderhistory_OrderHistoryRealmProxy());
            } else if (clazz.equals(VolumeHistoryData.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_data_VolumeHistoryDataRealmProxy());
            } else if (clazz.equals(MyAutoshipTotal.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_data_MyAutoshipTotalRealmProxy());
            } else if (clazz.equals(KeyValueData.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_data_KeyValueDataRealmProxy());
            } else if (clazz.equals(ToolsBanner.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_data_ToolsBannerRealmProxy());
            } else if (clazz.equals(MyAutoshipData.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_data_MyAutoshipDataRealmProxy());
            } else if (clazz.equals(AdditionalServicesData.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_data_AdditionalServicesDataRealmProxy());
            } else if (clazz.equals(NewEnrollmentsData.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_data_NewEnrollmentsDataRealmProxy());
            } else if (clazz.equals(Rank.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_RankRealmProxy());
            } else if (clazz.equals(Widget.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_WidgetRealmProxy());
            } else if (clazz.equals(VolumeHistoryItem.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_items_VolumeHistoryItemRealmProxy());
            } else if (clazz.equals(ProfileItem.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_items_ProfileItemRealmProxy());
            } else if (clazz.equals(BannerItem.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_items_BannerItemRealmProxy());
            } else if (clazz.equals(NewEnrollmentsItem.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_items_NewEnrollmentsItemRealmProxy());
            } else if (clazz.equals(AdditionalServicesItem.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_items_AdditionalServicesItemRealmProxy());
            } else if (clazz.equals(MyAutoshipItem.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_items_MyAutoshipItemRealmProxy());
            } else if (clazz.equals(RankVasayo.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_vasayo_RankVasayoRealmProxy());
            } else if (clazz.equals(ProfileVasayo.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_vasayo_ProfileVasayoRealmProxy());
            } else if (clazz.equals(VolumesVasayo.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_vasayo_VolumesVasayoRealmProxy());
            } else if (clazz.equals(Leg.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_LegRealmProxy());
            } else if (clazz.equals(Commissions.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionsRealmProxy());
            } else if (clazz.equals(Bonuses.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_earnings_BonusesRealmProxy());
            } else if (clazz.equals(Earnings61.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_earnings_Earnings61RealmProxy());
            } else if (clazz.equals(CommissionBonusResponse.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionBonusResponseRealmProxy());
            } else if (clazz.equals(CommissionResponse.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxy());
            } else if (clazz.equals(Leaderboard.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_LeaderboardRealmProxy());
            } else if (clazz.equals(Leader.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_LeaderRealmProxy());
            } else if (clazz.equals(Dashboard.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_DashboardRealmProxy());
            } else if (clazz.equals(MydailyLeg.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxy());
            } else if (clazz.equals(StandardPersonallyEnrolled.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxy());
            } else if (clazz.equals(StandardOverviewPagination.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxy());
            } else if (clazz.equals(StandardOverview.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewRealmProxy());
            } else if (clazz.equals(StandardOrderHistory.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_orderhistory_StandardOrderHistoryRealmProxy());
            } else if (clazz.equals(StandardDataDynamic.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_data_StandardDataDynamicRealmProxy());
            } else if (clazz.equals(StandardTeamBuilderDynamic.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxy());
            } else if (clazz.equals(MonthlyData.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxy());
            } else if (clazz.equals(PersonallyEnrolled.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_PersonallyEnrolledRealmProxy());
            } else if (clazz.equals(WeeklyActiveRank.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_WeeklyActiveRankRealmProxy());
            } else if (clazz.equals(StandardLeaderboard.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_StandardLeaderboardRealmProxy());
            } else if (clazz.equals(StandardProductBonus.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_product_StandardProductBonusRealmProxy());
            } else if (clazz.equals(StandardRank.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_StandardRankRealmProxy());
            } else if (clazz.equals(Graph.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy());
            } else if (clazz.equals(StandardRequirement.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_StandardRequirementRealmProxy());
            } else if (clazz.equals(Attributes.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_AttributesRealmProxy());
            } else if (clazz.equals(Row.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_RowRealmProxy());
            } else if (clazz.equals(Cta.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy());
            } else if (clazz.equals(Pagination.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxy());
            } else if (clazz.equals(TableContent.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy());
            } else if (clazz.equals(Content.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_ContentRealmProxy());
            } else if (clazz.equals(Header.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_HeaderRealmProxy());
            } else if (clazz.equals(Grid.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GridRealmProxy());
            } else if (clazz.equals(StandardEarnings.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_earnings_StandardEarningsRealmProxy());
            } else if (clazz.equals(StandardGraphTableDynamic.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphTableDynamicRealmProxy());
            } else if (clazz.equals(StandardGraphDynamic.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxy());
            } else if (clazz.equals(StandardRankGraphDynamic.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardRankGraphDynamicRealmProxy());
            } else if (clazz.equals(StandardStatusExtended.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardStatusExtendedRealmProxy());
            } else if (clazz.equals(StandardCtaSubtileExtended.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardCtaSubtileExtendedRealmProxy());
            } else if (clazz.equals(StandardTileContainerExtended.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardTileContainerExtendedRealmProxy());
            } else if (clazz.equals(StandardItemExtended.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardItemExtendedRealmProxy());
            } else if (clazz.equals(StandardRankExtended.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardRankExtendedRealmProxy());
            } else if (clazz.equals(StandardRankGraphExtendedDynamic.class)) {
                // This class sits in the graph package, not graph.extend, even though its branch
                // falls among the extend classes. Its proxy name follows its own package, not its
                // position in this chain.
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardRankGraphExtendedDynamicRealmProxy());
            } else if (clazz.equals(StandardRankAdvancement.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementRealmProxy());
            } else if (clazz.equals(TopRowContent.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowContentRealmProxy());
            } else if (clazz.equals(RankAward.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankAwardRealmProxy());
            } else if (clazz.equals(TopRow.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowRealmProxy());
            } else if (clazz.equals(TopRowValue.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowValueRealmProxy());
            } else if (clazz.equals(RankExtended.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxy());
            } else if (clazz.equals(StandardRankAdvancementExtendedDynamic.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementExtendedDynamicRealmProxy());
            } else if (clazz.equals(QualificationResponse.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_QualificationResponseRealmProxy());
            } else if (clazz.equals(ArrayOfQualificationResponse.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_ArrayOfQualificationResponseRealmProxy());
            } else if (clazz.equals(Result.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_ResultRealmProxy());
            } else if (clazz.equals(PayeeQualificationLegs.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_PayeeQualificationLegsRealmProxy());
            } else if (clazz.equals(RankAdvancement.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_RankAdvancementRealmProxy());
            } else if (clazz.equals(ImageInfo.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_add_video_models_ImageInfoRealmProxy());
            } else if (clazz.equals(CreateAsset.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_add_video_models_CreateAssetRealmProxy());
            } else if (clazz.equals(Color.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_add_video_models_ColorRealmProxy());
            } else if (clazz.equals(VideoStatusMetadata.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_add_video_models_VideoStatusMetadataRealmProxy());
            } else if (clazz.equals(MetadataJson.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_add_video_models_MetadataJsonRealmProxy());
            } else if (clazz.equals(CreateVideoInfo.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_add_video_models_CreateVideoInfoRealmProxy());
            } else if (clazz.equals(VideoLocation.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_add_video_models_VideoLocationRealmProxy());
            } else if (clazz.equals(Style.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_add_video_models_StyleRealmProxy());
            } else if (clazz.equals(VideoStatus.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_add_video_models_VideoStatusRealmProxy());
            } else if (clazz.equals(VideoMetadataJson.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_add_video_models_VideoMetadataJsonRealmProxy());
            } else if (clazz.equals(Attribute.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_add_video_models_AttributeRealmProxy());
            } else if (clazz.equals(CreateVideo.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_add_video_models_CreateVideoRealmProxy());
            } else if (clazz.equals(Interaction.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_add_video_models_InteractionRealmProxy());
            } else if (clazz.equals(Owner.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_add_video_models_OwnerRealmProxy());
            } else if (clazz.equals(Letter.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_samples_data_LetterRealmProxy());
            } else if (clazz.equals(Sample.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_samples_data_SampleRealmProxy());
            } else if (clazz.equals(AssociatedDrips.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_samples_data_AssociatedDripsRealmProxy());
            } else if (clazz.equals(AssociatedDrip.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_samples_data_AssociatedDripRealmProxy());
            } else if (clazz.equals(ProductAllowance.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_samples_data_Credits_ProductAllowanceRealmProxy());
            } else if (clazz.equals(ProductExpireDate.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_samples_data_Credits_ProductExpireDateRealmProxy());
            } else if (clazz.equals(MyshipAsset.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_samples_data_Credits_MyshipAssetRealmProxy());
            } else if (clazz.equals(Allowance.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_samples_data_Credits_AllowanceRealmProxy());
            } else if (clazz.equals(AllowanceSummaryRealm.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_samples_data_Credits_AllowanceSummaryRealmRealmProxy());
            } else if (clazz.equals(Credit.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_samples_data_Credits_CreditRealmProxy());
            } else if (clazz.equals(MyshipOrder.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_samples_data_Credits_MyshipOrderRealmProxy());
            } else if (clazz.equals(Distributor.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_samples_data_Credits_DistributorRealmProxy());
            } else if (clazz.equals(SubscribeError.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_subscribe_models_SubscribeErrorRealmProxy());
            } else if (clazz.equals(SubscribeSuccess.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_subscribe_models_SubscribeSuccessRealmProxy());
            } else if (clazz.equals(SubscribeAsset.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_subscribe_models_SubscribeAssetRealmProxy());
            } else if (clazz.equals(SubscribeFeature.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_subscribe_models_SubscribeFeatureRealmProxy());
            } else if (clazz.equals(SubscribeResponse.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_subscribe_models_SubscribeResponseRealmProxy());
            } else if (clazz.equals(SubscribeProduct.class)) {
                return clazz.cast(new io.realm.com_renlenor_mybuilder_features_subscribe_models_SubscribeProductRealmProxy());
            } else {
                // This is reached only for a class that passed checkClass but has no branch above.
                // The model class and the proxy list here must be kept in step. A class added to
                // the module without a matching branch fails at this point on every creation
                // attempt, and the finally block still clears the context.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally is what keeps the context limited to one construction. It runs
            // after a normal return, after checkClass rejects the class, after the failed cast of
            // baseRealm, and after the missing-proxy exception. Without it, the realm, row, column
            // info and excluded fields set above would stay in the context after the call ends,
            // and the next object built through it would see them.
            objectContext.clear();
        }
    }

    /**
     * This returns the shared static set directly. Callers get the same object each time and see
     * no copy.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Maps a model object to the proxy that copies it into the realm or updates the stored copy.
     * The resolved class is compared with equals against each listed model in turn, so only an
     * exact match counts. A subclass of a listed model that is not itself a proxy falls through
     * every test and ends at the exception at the bottom. There are 137 branches: a Banner costs
     * one comparison and a SubscribeProduct costs all 137. Branch order changes only that cost,
     * never which branch matches, because no class is named in two branches. A null obj fails with
     * a NullPointerException at getClass, before any branch is tried. The update flag, the cache
     * map and the import flags go to the proxy untouched; this method never reads them.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy) ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass();

        // Each branch names one model class in four places: the equals test, the getColumnInfo
        // lookup, the cast of the column info and the cast of obj. All four must name the same
        // class. Every cast here is a downcast, so the compiler accepts a mismatch. It would show
        // up only as a ClassCastException when that branch runs, so a copied branch has to be
        // edited in all four places.
        if (clazz.equals(com.renlenor.mybuilder.features.media_list.data.Banner.class)) {
            // The column info is fetched from the schema of the realm passed in on every call, and
            // this class never stores it. A call with a different realm therefore gets that
            // realm's column info. Class.cast then checks the proxy's result against clazz. A
            // proxy passes because it extends the model, as the superclass step above relies on,
            // and a null result comes back as null.
            return clazz.cast(com_renlenor_mybuilder_features_media_list_data_BannerRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_media_list_data_BannerRealmProxy.BannerColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.media_list.data.Banner.class), (com.renlenor.mybuilder.features.media_list.data.Banner) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.CreateVideoManager.class)) {
            // The proxy name is the model's full name with dots replaced by underscores and
            // RealmProxy appended. So
            // com.renlenor.mybuilder.features.add_video.models.CreateVideoManager pairs with
            // com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxy,
            // and its column info type is just CreateVideoManagerColumnInfo.
            return clazz.cast(com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxy.CreateVideoManagerColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.add_video.models.CreateVideoManager.class), (com.renlenor.mybuilder.features.add_video.models.CreateVideoManager) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchStepContainer.class)) {
            // LaunchStepContainer is tested before LaunchContainer and LaunchStep. Equals never
            // lets one name stand in for a longer or shorter one, so this order cannot capture the
            // other two.
            return clazz.cast(com_renlenor_mybuilder_features_launch_steps_data_launch_step_LaunchStepContainerRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_launch_steps_data_launch_step_LaunchStepContainerRealmProxy.LaunchStepContainerColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchStepContainer.class), (com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchStepContainer) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchContainer.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_launch_steps_data_launch_step_LaunchContainerRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_launch_steps_data_launch_step_LaunchContainerRealmProxy.LaunchContainerColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchContainer.class), (com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchContainer) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchStep.class)) {
            // LaunchStep is the third class in the launch_step package here. Each of the three has
            // its own proxy and column info type, and they must not be swapped between branches.
            return clazz.cast(com_renlenor_mybuilder_features_launch_steps_data_launch_step_LaunchStepRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_launch_steps_data_launch_step_LaunchStepRealmProxy.LaunchStepColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchStep.class), (com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchStep) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.data.remote.Translation.class)) {
            return clazz.cast(com_renlenor_mybuilder_data_remote_TranslationRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_data_remote_TranslationRealmProxy.TranslationColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.data.remote.Translation.class), (com.renlenor.mybuilder.data.remote.Translation) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.data.remote.AssetSection.class)) {
            return clazz.cast(com_renlenor_mybuilder_data_remote_AssetSectionRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_data_remote_AssetSectionRealmProxy.AssetSectionColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.data.remote.AssetSection.class), (com.renlenor.mybuilder.data.remote.AssetSection) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.data.remote.Asset.class)) {
            // Asset is only one of several classes whose names contain Asset: AssetSection,
            // AssetFavorite, AssetDownload, CreateAsset, SubscribeAsset and MyshipAsset each have
            // their own branch. Matching is exact, so none of them reaches this one.
            return clazz.cast(com_renlenor_mybuilder_data_remote_AssetRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_data_remote_AssetRealmProxy.AssetColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.data.remote.Asset.class), (com.renlenor.mybuilder.data.remote.Asset) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.data.remote.notifications.NotificationTrigger.class)) {
            return clazz.cast(com_renlenor_mybuilder_data_remote_notifications_NotificationTriggerRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_data_remote_notifications_NotificationTriggerRealmProxy.NotificationTriggerColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.data.remote.notifications.NotificationTrigger.class), (com.renlenor.mybuilder.data.remote.notifications.NotificationTrigger) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.data.remote.markets.Market.class)) {
            return clazz.cast(com_renlenor_mybuilder_data_remote_markets_MarketRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_data_remote_markets_MarketRealmProxy.MarketColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.data.remote.markets.Market.class), (com.renlenor.mybuilder.data.remote.markets.Market) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.data.local.AssetFavorite.class)) {
            return clazz.cast(com_renlenor_mybuilder_data_local_AssetFavoriteRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_data_local_AssetFavoriteRealmProxy.AssetFavoriteColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.data.local.AssetFavorite.class), (com.renlenor.mybuilder.data.local.AssetFavorite) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.data.local.RealmStringMap.class)) {
            // RealmStringMap and StringRealm below use the same words in a different order. Each
            // branch must keep its own pairing of model, proxy and column info.
            return clazz.cast(com_renlenor_mybuilder_data_local_RealmStringMapRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_data_local_RealmStringMapRealmProxy.RealmStringMapColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.data.local.RealmStringMap.class), (com.renlenor.mybuilder.data.local.RealmStringMap) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.data.local.StringRealm.class)) {
            return clazz.cast(com_renlenor_mybuilder_data_local_StringRealmRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_data_local_StringRealmRealmProxy.StringRealmColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.data.local.StringRealm.class), (com.renlenor.mybuilder.data.local.StringRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.data.local.AssetDownload.class)) {
            return clazz.cast(com_renlenor_mybuilder_data_local_AssetDownloadRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_data_local_AssetDownloadRealmProxy.AssetDownloadColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.data.local.AssetDownload.class), (com.renlenor.mybuilder.data.local.AssetDownload) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.utils.network.RSSItem.class)) {
            // The proxy name keeps the model's capitals exactly, RSSItemRealmProxy, because it is
            // built from the class name unchanged apart from the dots.
            return clazz.cast(com_renlenor_mybuilder_utils_network_RSSItemRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_utils_network_RSSItemRealmProxy.RSSItemColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.utils.network.RSSItem.class), (com.renlenor.mybuilder.utils.network.RSSItem) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.add_media.models.MyMediaItem.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_add_media_models_MyMediaItemRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_add_media_models_MyMediaItemRealmProxy.MyMediaItemColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.add_media.models.MyMediaItem.class), (com.renlenor.mybuilder.features.add_media.models.MyMediaItem) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Detail.class)) {
            // The qconnect classes start here. Detail, Legs, Data, Ov and the rest are matched by
            // their full qconnect names, so classes with the same simple name in other packages
            // never reach these branches.
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DetailRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DetailRealmProxy.DetailColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Detail.class), (com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Detail) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Legs.class)) {
            // Legs is distinct from Leg, ExigoLeg and MydailyLeg further down. A one-letter slip
            // between Legs and Leg in any of the four places breaks this branch at run time, not
            // at compile time.
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_qconnect_LegsRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_qconnect_LegsRealmProxy.LegsColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Legs.class), (com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Legs) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Data.class)) {
            // This Data is the qconnect class, not the models.data package whose classes appear
            // from VolumeHistoryData onward. The full name in all four places keeps them apart.
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DataRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DataRealmProxy.DataColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Data.class), (com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Data) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Ov.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_qconnect_OvRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_qconnect_OvRealmProxy.OvColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Ov.class), (com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Ov) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.RankReportExigo.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_qconnect_RankReportExigoRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_qconnect_RankReportExigoRealmProxy.RankReportExigoColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.RankReportExigo.class), (com.renlenor.mybuilder.features.downline_reporting.models.qconnect.RankReportExigo) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.VolumesExigo.class)) {
            // VolumesExigo, Volumes and VolumesVasayo are three separate models, each with its own
            // proxy and column info type.
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_qconnect_VolumesExigoRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_qconnect_VolumesExigoRealmProxy.VolumesExigoColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.VolumesExigo.class), (com.renlenor.mybuilder.features.downline_reporting.models.qconnect.VolumesExigo) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.ExigoLeg.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_qconnect_ExigoLegRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_qconnect_ExigoLegRealmProxy.ExigoLegColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.ExigoLeg.class), (com.renlenor.mybuilder.features.downline_reporting.models.qconnect.ExigoLeg) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Volumes.class)) {
            // Volumes is tested after VolumesExigo. That order has no effect, since equals never
            // treats one as the other.
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_qconnect_VolumesRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_qconnect_VolumesRealmProxy.VolumesColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Volumes.class), (com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Volumes) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.DeeplinkBanner.class)) {
            // DeeplinkBanner is a separate model from Banner, BannerItem and ToolsBanner, and it
            // gets its own proxy.
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DeeplinkBannerRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DeeplinkBannerRealmProxy.DeeplinkBannerColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.DeeplinkBanner.class), (com.renlenor.mybuilder.features.downline_reporting.models.qconnect.DeeplinkBanner) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.Error.class)) {
            // This Error must stay fully qualified. Every Java file imports java.lang implicitly,
            // so a bare Error would mean java.lang.Error and the equals test would never match
            // this model. SubscribeError, tested at branch 132, is a separate class again.
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.ErrorColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.Error.class), (com.renlenor.mybuilder.features.downline_reporting.models.Error) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.o2connection.ActiveDownline.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_o2connection_ActiveDownlineRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_o2connection_ActiveDownlineRealmProxy.ActiveDownlineColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.o2connection.ActiveDownline.class), (com.renlenor.mybuilder.features.downline_reporting.models.o2connection.ActiveDownline) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.o2connection.OrderExigo.class)) {
            // OrderExigo and OrdersExigo differ by one letter. The getColumnInfo argument and both
            // casts must carry the same spelling as the equals test.
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_o2connection_OrderExigoRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_o2connection_OrderExigoRealmProxy.OrderExigoColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.o2connection.OrderExigo.class), (com.renlenor.mybuilder.features.downline_reporting.models.o2connection.OrderExigo) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.o2connection.OrdersExigo.class)) {
            // This is the plural OrdersExigo. Its column info type is OrdersExigoColumnInfo, not
            // the OrderExigoColumnInfo used one branch earlier.
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_o2connection_OrdersExigoRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_o2connection_OrdersExigoRealmProxy.OrdersExigoColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.o2connection.OrdersExigo.class), (com.renlenor.mybuilder.features.downline_reporting.models.o2connection.OrdersExigo) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.o2connection.ProfileExigo.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_o2connection_ProfileExigoRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_o2connection_ProfileExigoRealmProxy.ProfileExigoColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.o2connection.ProfileExigo.class), (com.renlenor.mybuilder.features.downline_reporting.models.o2connection.ProfileExigo) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.o2connection.DownlineUser.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_o2connection_DownlineUserRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_o2connection_DownlineUserRealmProxy.DownlineUserColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.o2connection.DownlineUser.class), (com.renlenor.mybuilder.features.downline_reporting.models.o2connection.DownlineUser) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.orderhistory.OrdersHistory.class)) {
            // OrdersHistory and OrderHistory, one branch apart, are different classes. So is
            // StandardOrderHistory in the standard.orderhistory package.
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_orderhistory_OrdersHistoryRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_orderhistory_OrdersHistoryRealmProxy.OrdersHistoryColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.orderhistory.OrdersHistory.class), (com.renlenor.mybuilder.features.downline_reporting.models.orderhistory.OrdersHistory) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.orderhistory.OrderHistory.class)) {
            // OrderHistory is the singular form. Any copy of this line must keep Order without the
            // s in all four places.
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_orderhistory_OrderHistoryRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_orderhistory_OrderHistoryRealmProxy.OrderHistoryColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.orderhistory.OrderHistory.class), (com.renlenor.mybuilder.features.downline_reporting.models.orderhistory.OrderHistory) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.data.VolumeHistoryData.class)) {
            // The models.data package starts here and is distinct from the qconnect Data class
            // above.
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_data_VolumeHistoryDataRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_data_VolumeHistoryDataRealmProxy.VolumeHistoryDataColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.data.VolumeHistoryData.class), (com.renlenor.mybuilder.features.downline_reporting.models.data.VolumeHistoryData) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.data.MyAutoshipTotal.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_data_MyAutoshipTotalRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_data_MyAutoshipTotalRealmProxy.MyAutoshipTotalColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.data.MyAutoshipTotal.class), (com.renlenor.mybuilder.features.downline_reporting.models.data.MyAutoshipTotal) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.data.KeyValueData.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_data_KeyValueDataRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_data_KeyValueDataRealmProxy.KeyValueDataColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.data.KeyValueData.class), (com.renlenor.mybuilder.features.downline_reporting.models.data.KeyValueData) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.data.ToolsBanner.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_data_ToolsBannerRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_data_ToolsBannerRealmProxy.ToolsBannerColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.data.ToolsBanner.class), (com.renlenor.mybuilder.features.downline_reporting.models.data.ToolsBanner) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.data.MyAutoshipData.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_data_MyAutoshipDataRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_data_MyAutoshipDataRealmProxy.MyAutoshipDataColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.data.MyAutoshipData.class), (com.renlenor.mybuilder.features.downline_reporting.models.data.MyAutoshipData) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.data.AdditionalServicesData.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_data_AdditionalServicesDataRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_data_AdditionalServicesDataRealmProxy.AdditionalServicesDataColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.data.AdditionalServicesData.class), (com.renlenor.mybuilder.features.downline_reporting.models.data.AdditionalServicesData) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.data.NewEnrollmentsData.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_data_NewEnrollmentsDataRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_data_NewEnrollmentsDataRealmProxy.NewEnrollmentsDataColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.data.NewEnrollmentsData.class), (com.renlenor.mybuilder.features.downline_reporting.models.data.NewEnrollmentsData) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.Rank.class)) {
            // Rank is matched exactly. StandardRank, RankVasayo, RankExtended,
            // StandardRankExtended and RankAward are separate branches and never reach this one.
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_RankRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_RankRealmProxy.RankColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.Rank.class), (com.renlenor.mybuilder.features.downline_reporting.models.Rank) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.Widget.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_WidgetRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_WidgetRealmProxy.WidgetColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.Widget.class), (com.renlenor.mybuilder.features.downline_reporting.models.Widget) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.items.VolumeHistoryItem.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_items_VolumeHistoryItemRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_items_VolumeHistoryItemRealmProxy.VolumeHistoryItemColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.items.VolumeHistoryItem.class), (com.renlenor.mybuilder.features.downline_reporting.models.items.VolumeHistoryItem) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.items.ProfileItem.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_items_ProfileItemRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_items_ProfileItemRealmProxy.ProfileItemColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.items.ProfileItem.class), (com.renlenor.mybuilder.features.downline_reporting.models.items.ProfileItem) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.items.BannerItem.class)) {
            // BannerItem sits in models.items and is a different class from Banner at the top of
            // the chain.
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_items_BannerItemRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_items_BannerItemRealmProxy.BannerItemColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.items.BannerItem.class), (com.renlenor.mybuilder.features.downline_reporting.models.items.BannerItem) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.items.NewEnrollmentsItem.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_items_NewEnrollmentsItemRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_items_NewEnrollmentsItemRealmProxy.NewEnrollmentsItemColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.items.NewEnrollmentsItem.class), (com.renlenor.mybuilder.features.downline_reporting.models.items.NewEnrollmentsItem) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.items.AdditionalServicesItem.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_items_AdditionalServicesItemRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_items_AdditionalServicesItemRealmProxy.AdditionalServicesItemColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.items.AdditionalServicesItem.class), (com.renlenor.mybuilder.features.downline_reporting.models.items.AdditionalServicesItem) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.items.MyAutoshipItem.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_items_MyAutoshipItemRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_items_MyAutoshipItemRealmProxy.MyAutoshipItemColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.items.MyAutoshipItem.class), (com.renlenor.mybuilder.features.downline_reporting.models.items.MyAutoshipItem) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.vasayo.RankVasayo.class)) {
            // The vasayo models get their own proxies even where the names resemble the qconnect
            // ones, such as VolumesVasayo beside Volumes.
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_vasayo_RankVasayoRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_vasayo_RankVasayoRealmProxy.RankVasayoColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.vasayo.RankVasayo.class), (com.renlenor.mybuilder.features.downline_reporting.models.vasayo.RankVasayo) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.vasayo.ProfileVasayo.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_vasayo_ProfileVasayoRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_vasayo_ProfileVasayoRealmProxy.ProfileVasayoColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.vasayo.ProfileVasayo.class), (com.renlenor.mybuilder.features.downline_reporting.models.vasayo.ProfileVasayo) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.vasayo.VolumesVasayo.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_vasayo_VolumesVasayoRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_vasayo_VolumesVasayoRealmProxy.VolumesVasayoColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.vasayo.VolumesVasayo.class), (com.renlenor.mybuilder.features.downline_reporting.models.vasayo.VolumesVasayo) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.Leg.class)) {
            // Leg in models is matched apart from Legs in qconnect, ExigoLeg and MydailyLeg. Each
            // passes its own column info type.
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_LegRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_LegRealmProxy.LegColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.Leg.class), (com.renlenor.mybuilder.features.downline_reporting.models.Leg) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.earnings.Commissions.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionsRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionsRealmProxy.CommissionsColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.earnings.Commissions.class), (com.renlenor.mybuilder.features.downline_reporting.models.earnings.Commissions) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.earnings.Bonuses.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_earnings_BonusesRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_earnings_BonusesRealmProxy.BonusesColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.earnings.Bonuses.class), (com.renlenor.mybuilder.features.downline_reporting.models.earnings.Bonuses) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.earnings.Earnings61.class)) {
            // The digits in Earnings61 carry straight into the proxy and column info names,
            // Earnings61RealmProxy and Earnings61ColumnInfo.
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_earnings_Earnings61RealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_earnings_Earnings61RealmProxy.Earnings61ColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.earnings.Earnings61.class), (com.renlenor.mybuilder.features.downline_reporting.models.earnings.Earnings61) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionBonusResponse.class)) {
            // CommissionBonusResponse and CommissionResponse share most of their name but are
            // separate models. Each branch casts to its own column info type.
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionBonusResponseRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionBonusResponseRealmProxy.CommissionBonusResponseColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionBonusResponse.class), (com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionBonusResponse) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionResponse.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxy.CommissionResponseColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionResponse.class), (com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionResponse) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Leaderboard.class)) {
            // Leaderboard and Leader, and later StandardLeaderboard, are three models. Exact
            // matching keeps the shorter name from catching the longer ones.
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_LeaderboardRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_LeaderboardRealmProxy.LeaderboardColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Leaderboard.class), (com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Leaderboard) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Leader.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_LeaderRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_LeaderRealmProxy.LeaderColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Leader.class), (com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Leader) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Dashboard.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_DashboardRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_DashboardRealmProxy.DashboardColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Dashboard.class), (com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Dashboard) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.MydailyLeg.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxy.MydailyLegColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.MydailyLeg.class), (com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.MydailyLeg) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.personally.StandardPersonallyEnrolled.class)) {
            // StandardPersonallyEnrolled in standard.personally differs from PersonallyEnrolled in
            // standard.teambuilder further down. Both branches must keep their full package names.
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxy.StandardPersonallyEnrolledColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.standard.personally.StandardPersonallyEnrolled.class), (com.renlenor.mybuilder.features.downline_reporting.models.standard.personally.StandardPersonallyEnrolled) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.overview.StandardOverviewPagination.class)) {
            // StandardOverviewPagination is separate from Pagination in standard.general, and each
            // uses its own column info type.
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxy.StandardOverviewPaginationColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.standard.overview.StandardOverviewPagination.class), (com.renlenor.mybuilder.features.downline_reporting.models.standard.overview.StandardOverviewPagination) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.overview.StandardOverview.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewRealmProxy.StandardOverviewColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.standard.overview.StandardOverview.class), (com.renlenor.mybuilder.features.downline_reporting.models.standard.overview.StandardOverview) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.orderhistory.StandardOrderHistory.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_orderhistory_StandardOrderHistoryRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_orderhistory_StandardOrderHistoryRealmProxy.StandardOrderHistoryColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.standard.orderhistory.StandardOrderHistory.class), (com.renlenor.mybuilder.features.downline_reporting.models.standard.orderhistory.StandardOrderHistory) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.data.StandardDataDynamic.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_data_StandardDataDynamicRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_data_StandardDataDynamicRealmProxy.StandardDataDynamicColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.standard.data.StandardDataDynamic.class), (com.renlenor.mybuilder.features.downline_reporting.models.standard.data.StandardDataDynamic) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.StandardTeamBuilderDynamic.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxy.StandardTeamBuilderDynamicColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.StandardTeamBuilderDynamic.class), (com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.StandardTeamBuilderDynamic) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.MonthlyData.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxy.MonthlyDataColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.MonthlyData.class), (com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.MonthlyData) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.PersonallyEnrolled.class)) {
            // PersonallyEnrolled here is the standard.teambuilder class, not
            // StandardPersonallyEnrolled.
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_PersonallyEnrolledRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_PersonallyEnrolledRealmProxy.PersonallyEnrolledColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.PersonallyEnrolled.class), (com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.PersonallyEnrolled) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.WeeklyActiveRank.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_WeeklyActiveRankRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_WeeklyActiveRankRealmProxy.WeeklyActiveRankColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.WeeklyActiveRank.class), (com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.WeeklyActiveRank) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.StandardLeaderboard.class)) {
            // StandardLeaderboard sits directly in the standard package, unlike Leaderboard in
            // mydailychoice.
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_StandardLeaderboardRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_StandardLeaderboardRealmProxy.StandardLeaderboardColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.standard.StandardLeaderboard.class), (com.renlenor.mybuilder.features.downline_reporting.models.standard.StandardLeaderboard) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.product.StandardProductBonus.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_product_StandardProductBonusRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_product_StandardProductBonusRealmProxy.StandardProductBonusColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.standard.product.StandardProductBonus.class), (com.renlenor.mybuilder.features.downline_reporting.models.standard.product.StandardProductBonus) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.StandardRank.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_general_StandardRankRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_general_StandardRankRealmProxy.StandardRankColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.StandardRank.class), (com.renlenor.mybuilder.features.downline_reporting.models.standard.general.StandardRank) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph.class)) {
            // Graph in standard.general is a separate model from the StandardGraph classes in the
            // standard.graph package.
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.GraphColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph.class), (com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.StandardRequirement.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_general_StandardRequirementRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_general_StandardRequirementRealmProxy.StandardRequirementColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.StandardRequirement.class), (com.renlenor.mybuilder.features.downline_reporting.models.standard.general.StandardRequirement) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Attributes.class)) {
            // Attributes, plural, is the standard.general model. Attribute, singular, in add_video
            // is a different one further down.
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_general_AttributesRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_general_AttributesRealmProxy.AttributesColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Attributes.class), (com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Attributes) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Row.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_general_RowRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_general_RowRealmProxy.RowColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Row.class), (com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Row) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta.class)) {
            // Cta is matched exactly, so StandardCtaSubtileExtended in graph.extend never lands
            // here.
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.CtaColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta.class), (com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination.class)) {
            // Pagination in standard.general is separate from StandardOverviewPagination above.
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxy.PaginationColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination.class), (com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.TableContent.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy.TableContentColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.TableContent.class), (com.renlenor.mybuilder.features.downline_reporting.models.standard.general.TableContent) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Content.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_general_ContentRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_general_ContentRealmProxy.ContentColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Content.class), (com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Content) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Header.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_general_HeaderRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_general_HeaderRealmProxy.HeaderColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Header.class), (com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Header) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Grid.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GridRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GridRealmProxy.GridColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Grid.class), (com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Grid) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.earnings.StandardEarnings.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_earnings_StandardEarningsRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_earnings_StandardEarningsRealmProxy.StandardEarningsColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.standard.earnings.StandardEarnings.class), (com.renlenor.mybuilder.features.downline_reporting.models.standard.earnings.StandardEarnings) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphTableDynamic.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphTableDynamicRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphTableDynamicRealmProxy.StandardGraphTableDynamicColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphTableDynamic.class), (com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphTableDynamic) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphDynamic.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxy.StandardGraphDynamicColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphDynamic.class), (com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphDynamic) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardRankGraphDynamic.class)) {
            // StandardRankGraphDynamic and StandardRankGraphExtendedDynamic are distinct models.
            // Both live in standard.graph, not in graph.extend.
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardRankGraphDynamicRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardRankGraphDynamicRealmProxy.StandardRankGraphDynamicColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardRankGraphDynamic.class), (com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardRankGraphDynamic) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended.class)) {
            // The graph.extend classes start here. Their package step extend appears in the proxy
            // names as _extend_.
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardStatusExtendedRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardStatusExtendedRealmProxy.StandardStatusExtendedColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended.class), (com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardCtaSubtileExtended.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardCtaSubtileExtendedRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardCtaSubtileExtendedRealmProxy.StandardCtaSubtileExtendedColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardCtaSubtileExtended.class), (com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardCtaSubtileExtended) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardTileContainerExtended.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardTileContainerExtendedRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardTileContainerExtendedRealmProxy.StandardTileContainerExtendedColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardTileContainerExtended.class), (com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardTileContainerExtended) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardItemExtended.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardItemExtendedRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardItemExtendedRealmProxy.StandardItemExtendedColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardItemExtended.class), (com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardItemExtended) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardRankExtended.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardRankExtendedRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardRankExtendedRealmProxy.StandardRankExtendedColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardRankExtended.class), (com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardRankExtended) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardRankGraphExtendedDynamic.class)) {
            // StandardRankGraphExtendedDynamic sits in standard.graph, not in graph.extend like
            // the five classes before it. Its proxy name therefore has no _extend_ step.
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardRankGraphExtendedDynamicRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardRankGraphExtendedDynamicRealmProxy.StandardRankGraphExtendedDynamicColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardRankGraphExtendedDynamic.class), (com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardRankGraphExtendedDynamic) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.StandardRankAdvancement.class)) {
            // The standard.rankadvance package is separate from models.rankadvance further down.
            // RankAdvancement there is a different model from StandardRankAdvancement here.
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementRealmProxy.StandardRankAdvancementColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.StandardRankAdvancement.class), (com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.StandardRankAdvancement) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.TopRowContent.class)) {
            // TopRowContent, TopRow and TopRowValue are three models. Exact matching lets TopRow
            // be tested after TopRowContent without either catching the other.
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowContentRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowContentRealmProxy.TopRowContentColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.TopRowContent.class), (com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.TopRowContent) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.RankAward.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankAwardRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankAwardRealmProxy.RankAwardColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.RankAward.class), (com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.RankAward) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.TopRow.class)) {
            // TopRow's branch must keep the bare name in all four places. TopRowColumnInfo is not
            // the column info type of TopRowContent or TopRowValue.
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowRealmProxy.TopRowColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.TopRow.class), (com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.TopRow) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.TopRowValue.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowValueRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowValueRealmProxy.TopRowValueColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.TopRowValue.class), (com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.TopRowValue) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.RankExtended.class)) {
            // RankExtended in standard.rankadvance differs from StandardRankExtended in
            // standard.graph.extend.
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxy.RankExtendedColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.RankExtended.class), (com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.RankExtended) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.StandardRankAdvancementExtendedDynamic.class)) {
            // StandardRankAdvancementExtendedDynamic is a separate model from
            // StandardRankAdvancement and has its own column info type.
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementExtendedDynamicRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementExtendedDynamicRealmProxy.StandardRankAdvancementExtendedDynamicColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.StandardRankAdvancementExtendedDynamic.class), (com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.StandardRankAdvancementExtendedDynamic) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.QualificationResponse.class)) {
            // QualificationResponse and ArrayOfQualificationResponse are separate models, each
            // with its own proxy.
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_QualificationResponseRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_QualificationResponseRealmProxy.QualificationResponseColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.QualificationResponse.class), (com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.QualificationResponse) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.ArrayOfQualificationResponse.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_ArrayOfQualificationResponseRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_ArrayOfQualificationResponseRealmProxy.ArrayOfQualificationResponseColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.ArrayOfQualificationResponse.class), (com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.ArrayOfQualificationResponse) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.Result.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_ResultRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_ResultRealmProxy.ResultColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.Result.class), (com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.Result) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.PayeeQualificationLegs.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_PayeeQualificationLegsRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_PayeeQualificationLegsRealmProxy.PayeeQualificationLegsColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.PayeeQualificationLegs.class), (com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.PayeeQualificationLegs) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.RankAdvancement.class)) {
            // RankAdvancement here is the models.rankadvance class, not StandardRankAdvancement in
            // standard.rankadvance.
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_RankAdvancementRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_RankAdvancementRealmProxy.RankAdvancementColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.RankAdvancement.class), (com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.RankAdvancement) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.ImageInfo.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_add_video_models_ImageInfoRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_add_video_models_ImageInfoRealmProxy.ImageInfoColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.add_video.models.ImageInfo.class), (com.renlenor.mybuilder.features.add_video.models.ImageInfo) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.CreateAsset.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_add_video_models_CreateAssetRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_add_video_models_CreateAssetRealmProxy.CreateAssetColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.add_video.models.CreateAsset.class), (com.renlenor.mybuilder.features.add_video.models.CreateAsset) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.Color.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_add_video_models_ColorRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_add_video_models_ColorRealmProxy.ColorColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.add_video.models.Color.class), (com.renlenor.mybuilder.features.add_video.models.Color) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.VideoStatusMetadata.class)) {
            // VideoStatusMetadata and VideoStatus are different models, as are MetadataJson and
            // VideoMetadataJson. Each keeps its own proxy and column info type.
            return clazz.cast(com_renlenor_mybuilder_features_add_video_models_VideoStatusMetadataRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_add_video_models_VideoStatusMetadataRealmProxy.VideoStatusMetadataColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.add_video.models.VideoStatusMetadata.class), (com.renlenor.mybuilder.features.add_video.models.VideoStatusMetadata) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.MetadataJson.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_add_video_models_MetadataJsonRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_add_video_models_MetadataJsonRealmProxy.MetadataJsonColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.add_video.models.MetadataJson.class), (com.renlenor.mybuilder.features.add_video.models.MetadataJson) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.CreateVideoInfo.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_add_video_models_CreateVideoInfoRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_add_video_models_CreateVideoInfoRealmProxy.CreateVideoInfoColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.add_video.models.CreateVideoInfo.class), (com.renlenor.mybuilder.features.add_video.models.CreateVideoInfo) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.VideoLocation.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_add_video_models_VideoLocationRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_add_video_models_VideoLocationRealmProxy.VideoLocationColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.add_video.models.VideoLocation.class), (com.renlenor.mybuilder.features.add_video.models.VideoLocation) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.Style.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_add_video_models_StyleRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_add_video_models_StyleRealmProxy.StyleColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.add_video.models.Style.class), (com.renlenor.mybuilder.features.add_video.models.Style) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.VideoStatus.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_add_video_models_VideoStatusRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_add_video_models_VideoStatusRealmProxy.VideoStatusColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.add_video.models.VideoStatus.class), (com.renlenor.mybuilder.features.add_video.models.VideoStatus) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.VideoMetadataJson.class)) {
            // VideoMetadataJson is separate from MetadataJson above.
            return clazz.cast(com_renlenor_mybuilder_features_add_video_models_VideoMetadataJsonRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_add_video_models_VideoMetadataJsonRealmProxy.VideoMetadataJsonColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.add_video.models.VideoMetadataJson.class), (com.renlenor.mybuilder.features.add_video.models.VideoMetadataJson) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.Attribute.class)) {
            // Attribute, singular, in add_video is a different model from Attributes in
            // standard.general.
            return clazz.cast(com_renlenor_mybuilder_features_add_video_models_AttributeRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_add_video_models_AttributeRealmProxy.AttributeColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.add_video.models.Attribute.class), (com.renlenor.mybuilder.features.add_video.models.Attribute) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.CreateVideo.class)) {
            // CreateVideo is matched exactly, apart from CreateVideoInfo and CreateVideoManager,
            // which have their own branches.
            return clazz.cast(com_renlenor_mybuilder_features_add_video_models_CreateVideoRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_add_video_models_CreateVideoRealmProxy.CreateVideoColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.add_video.models.CreateVideo.class), (com.renlenor.mybuilder.features.add_video.models.CreateVideo) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.Interaction.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_add_video_models_InteractionRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_add_video_models_InteractionRealmProxy.InteractionColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.add_video.models.Interaction.class), (com.renlenor.mybuilder.features.add_video.models.Interaction) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.Owner.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_add_video_models_OwnerRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_add_video_models_OwnerRealmProxy.OwnerColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.add_video.models.Owner.class), (com.renlenor.mybuilder.features.add_video.models.Owner) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.samples.data.Letter.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_samples_data_LetterRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_samples_data_LetterRealmProxy.LetterColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.samples.data.Letter.class), (com.renlenor.mybuilder.features.samples.data.Letter) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.samples.data.AssociatedDrip.class)) {
            // AssociatedDrip, singular, is a different model from AssociatedDrips, plural, near
            // the end of the chain.
            return clazz.cast(com_renlenor_mybuilder_features_samples_data_AssociatedDripRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_samples_data_AssociatedDripRealmProxy.AssociatedDripColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.samples.data.AssociatedDrip.class), (com.renlenor.mybuilder.features.samples.data.AssociatedDrip) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.samples.data.Credits.ProductAllowance.class)) {
            // Credits.ProductAllowance is a nested class. Its proxy name joins Credits and
            // ProductAllowance with an underscore, just as it joins package steps. The column info
            // type keeps only the inner name, ProductAllowanceColumnInfo. No branch matches
            // Credits itself, so an object whose exact class is Credits reaches the exception.
            return clazz.cast(com_renlenor_mybuilder_features_samples_data_Credits_ProductAllowanceRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_samples_data_Credits_ProductAllowanceRealmProxy.ProductAllowanceColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.samples.data.Credits.ProductAllowance.class), (com.renlenor.mybuilder.features.samples.data.Credits.ProductAllowance) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.samples.data.Credits.ProductExpireDate.class)) {
            // This is another Credits nested class, so the same underscore between Credits and the
            // inner name applies to its proxy.
            return clazz.cast(com_renlenor_mybuilder_features_samples_data_Credits_ProductExpireDateRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_samples_data_Credits_ProductExpireDateRealmProxy.ProductExpireDateColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.samples.data.Credits.ProductExpireDate.class), (com.renlenor.mybuilder.features.samples.data.Credits.ProductExpireDate) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.samples.data.Credits.MyshipAsset.class)) {
            // MyshipAsset is nested in Credits and separate from Asset in data.remote.
            return clazz.cast(com_renlenor_mybuilder_features_samples_data_Credits_MyshipAssetRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_samples_data_Credits_MyshipAssetRealmProxy.MyshipAssetColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.samples.data.Credits.MyshipAsset.class), (com.renlenor.mybuilder.features.samples.data.Credits.MyshipAsset) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.samples.data.Credits.Allowance.class)) {
            // Allowance and AllowanceSummaryRealm are separate nested models inside Credits.
            return clazz.cast(com_renlenor_mybuilder_features_samples_data_Credits_AllowanceRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_samples_data_Credits_AllowanceRealmProxy.AllowanceColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.samples.data.Credits.Allowance.class), (com.renlenor.mybuilder.features.samples.data.Credits.Allowance) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.samples.data.Credits.AllowanceSummaryRealm.class)) {
            // The model's own name already ends in Realm, so the proxy name ends in
            // RealmRealmProxy and the column info type is AllowanceSummaryRealmColumnInfo.
            // Trimming the doubled word would name a class that does not exist here.
            return clazz.cast(com_renlenor_mybuilder_features_samples_data_Credits_AllowanceSummaryRealmRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_samples_data_Credits_AllowanceSummaryRealmRealmProxy.AllowanceSummaryRealmColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.samples.data.Credits.AllowanceSummaryRealm.class), (com.renlenor.mybuilder.features.samples.data.Credits.AllowanceSummaryRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.samples.data.Credits.Credit.class)) {
            // Credit, singular, is nested in Credits. The outer class Credits has no branch of its
            // own.
            return clazz.cast(com_renlenor_mybuilder_features_samples_data_Credits_CreditRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_samples_data_Credits_CreditRealmProxy.CreditColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.samples.data.Credits.Credit.class), (com.renlenor.mybuilder.features.samples.data.Credits.Credit) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.samples.data.Credits.MyshipOrder.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_samples_data_Credits_MyshipOrderRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_samples_data_Credits_MyshipOrderRealmProxy.MyshipOrderColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.samples.data.Credits.MyshipOrder.class), (com.renlenor.mybuilder.features.samples.data.Credits.MyshipOrder) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.samples.data.Credits.Distributor.class)) {
            // Distributor is the last Credits nested class. The same nesting rule applies to its
            // proxy name.
            return clazz.cast(com_renlenor_mybuilder_features_samples_data_Credits_DistributorRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_samples_data_Credits_DistributorRealmProxy.DistributorColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.samples.data.Credits.Distributor.class), (com.renlenor.mybuilder.features.samples.data.Credits.Distributor) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.samples.data.Sample.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_samples_data_SampleRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_samples_data_SampleRealmProxy.SampleColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.samples.data.Sample.class), (com.renlenor.mybuilder.features.samples.data.Sample) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.samples.data.AssociatedDrips.class)) {
            // AssociatedDrips, plural, must not be confused with AssociatedDrip above. Both
            // proxies take the column info type that matches their own name.
            return clazz.cast(com_renlenor_mybuilder_features_samples_data_AssociatedDripsRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_samples_data_AssociatedDripsRealmProxy.AssociatedDripsColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.samples.data.AssociatedDrips.class), (com.renlenor.mybuilder.features.samples.data.AssociatedDrips) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.subscribe.models.SubscribeError.class)) {
            // SubscribeError is separate from Error in downline_reporting.models, and neither is
            // java.lang.Error.
            return clazz.cast(com_renlenor_mybuilder_features_subscribe_models_SubscribeErrorRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_subscribe_models_SubscribeErrorRealmProxy.SubscribeErrorColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.subscribe.models.SubscribeError.class), (com.renlenor.mybuilder.features.subscribe.models.SubscribeError) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.subscribe.models.SubscribeSuccess.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_subscribe_models_SubscribeSuccessRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_subscribe_models_SubscribeSuccessRealmProxy.SubscribeSuccessColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.subscribe.models.SubscribeSuccess.class), (com.renlenor.mybuilder.features.subscribe.models.SubscribeSuccess) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.subscribe.models.SubscribeAsset.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_subscribe_models_SubscribeAssetRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_subscribe_models_SubscribeAssetRealmProxy.SubscribeAssetColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.subscribe.models.SubscribeAsset.class), (com.renlenor.mybuilder.features.subscribe.models.SubscribeAsset) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.subscribe.models.SubscribeFeature.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_subscribe_models_SubscribeFeatureRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_subscribe_models_SubscribeFeatureRealmProxy.SubscribeFeatureColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.subscribe.models.SubscribeFeature.class), (com.renlenor.mybuilder.features.subscribe.models.SubscribeFeature) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.subscribe.models.SubscribeResponse.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_subscribe_models_SubscribeResponseRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_subscribe_models_SubscribeResponseRealmProxy.SubscribeResponseColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.subscribe.models.SubscribeResponse.class), (com.renlenor.mybuilder.features.subscribe.models.SubscribeResponse) obj, update, cache, flags));
        } else if (clazz.equals(com.renlenor.mybuilder.features.subscribe.models.SubscribeProduct.class)) {
            // SubscribeProduct is the last of the 137 tests, so it costs the most comparisons.
            // Anything that fails here goes on to the exception.
            return clazz.cast(com_renlenor_mybuilder_features_subscribe_models_SubscribeProductRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_subscribe_models_SubscribeProductRealmProxy.SubscribeProductColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.subscribe.models.SubscribeProduct.class), (com.renlenor.mybuilder.features.subscribe.models.SubscribeProduct) obj, update, cache, flags));
        } else {
            // Reached for every class not tested above, including models outside this list and
            // plain subclasses of listed models. The exception comes from the inherited
            // getMissingProxyClassException and is thrown here, so the method never returns
            // without a matching branch.
            throw getMissingProxyClassException(clazz);
        }
    }

    /*
     * Finds the proxy for the model's class and delegates the insert to it.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because object is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

        // Matching uses equals on the exact class, not instanceof. The order of branches never
        // changes which one wins, and a subclass of a listed model matches only when it is a proxy
        // reduced to its superclass above. A plain subclass that is not a proxy falls through to
        // the exception. A null object never reaches this point: instanceof is false for null, so
        // object.getClass() above throws NullPointerException first. The chain holds 137 branches,
        // so SubscribeProduct, the last one, is reached only after 136 failed comparisons on every
        // call.
        if (clazz.equals(Banner.class)) {
            // This cast cannot fail, because clazz equals Banner.class, so object is a Banner or a
            // proxy extending it. Every branch follows the same rule. The cache map goes to the
            // proxy exactly as the caller supplied it, and the proxy's return value is passed back
            // unchanged.
            return com_renlenor_mybuilder_features_media_list_data_BannerRealmProxy.insert(realm, (Banner) object, cache);
        } else if (clazz.equals(CreateVideoManager.class)) {
            return com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxy.insert(realm, (CreateVideoManager) object, cache);
        } else if (clazz.equals(LaunchStepContainer.class)) {
            return com_renlenor_mybuilder_features_launch_steps_data_launch_step_LaunchStepContainerRealmProxy.insert(realm, (LaunchStepContainer) object, cache);
        } else if (clazz.equals(LaunchContainer.class)) {
            return com_renlenor_mybuilder_features_launch_steps_data_launch_step_LaunchContainerRealmProxy.insert(realm, (LaunchContainer) object, cache);
        } else if (clazz.equals(LaunchStep.class)) {
            return com_renlenor_mybuilder_features_launch_steps_data_launch_step_LaunchStepRealmProxy.insert(realm, (LaunchStep) object, cache);
        } else if (clazz.equals(Translation.class)) {
            return com_renlenor_mybuilder_data_remote_TranslationRealmProxy.insert(realm, (Translation) object, cache);
        } else if (clazz.equals(AssetSection.class)) {
            return com_renlenor_mybuilder_data_remote_AssetSectionRealmProxy.insert(realm, (AssetSection) object, cache);
        } else if (clazz.equals(Asset.class)) {
            return com_renlenor_mybuilder_data_remote_AssetRealmProxy.insert(realm, (Asset) object, cache);
        } else if (clazz.equals(NotificationTrigger.class)) {
            return com_renlenor_mybuilder_data_remote_notifications_NotificationTriggerRealmProxy.insert(realm, (NotificationTrigger) object, cache);
        } else if (clazz.equals(Market.class)) {
            return com_renlenor_mybuilder_data_remote_markets_MarketRealmProxy.insert(realm, (Market) object, cache);
        } else if (clazz.equals(AssetFavorite.class)) {
            return com_renlenor_mybuilder_data_local_AssetFavoriteRealmProxy.insert(realm, (AssetFavorite) object, cache);
        } else if (clazz.equals(RealmStringMap.class)) {
            return com_renlenor_mybuilder_data_local_RealmStringMapRealmProxy.insert(realm, (RealmStringMap) object, cache);
        } else if (clazz.equals(StringRealm.class)) {
            return com_renlenor_mybuilder_data_local_StringRealmRealmProxy.insert(realm, (StringRealm) object, cache);
        } else if (clazz.equals(AssetDownload.class)) {
            return com_renlenor_mybuilder_data_local_AssetDownloadRealmProxy.insert(realm, (AssetDownload) object, cache);
        } else if (clazz.equals(RSSItem.class)) {
            return com_renlenor_mybuilder_utils_network_RSSItemRealmProxy.insert(realm, (RSSItem) object, cache);
        } else if (clazz.equals(MyMediaItem.class)) {
            return com_renlenor_mybuilder_features_add_media_models_MyMediaItemRealmProxy.insert(realm, (MyMediaItem) object, cache);
        } else if (clazz.equals(Detail.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DetailRealmProxy.insert(realm, (Detail) object, cache);
        } else if (clazz.equals(Legs.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_qconnect_LegsRealmProxy.insert(realm, (Legs) object, cache);
        } else if (clazz.equals(Data.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DataRealmProxy.insert(realm, (Data) object, cache);
        } else if (clazz.equals(Ov.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_qconnect_OvRealmProxy.insert(realm, (Ov) object, cache);
        } else if (clazz.equals(RankReportExigo.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_qconnect_RankReportExigoRealmProxy.insert(realm, (RankReportExigo) object, cache);
        } else if (clazz.equals(VolumesExigo.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_qconnect_VolumesExigoRealmProxy.insert(realm, (VolumesExigo) object, cache);
        } else if (clazz.equals(ExigoLeg.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_qconnect_ExigoLegRealmProxy.insert(realm, (ExigoLeg) object, cache);
        } else if (clazz.equals(Volumes.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_qconnect_VolumesRealmProxy.insert(realm, (Volumes) object, cache);
        } else if (clazz.equals(DeeplinkBanner.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DeeplinkBannerRealmProxy.insert(realm, (DeeplinkBanner) object, cache);
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.Error.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.insert(realm, (com.renlenor.mybuilder.features.downline_reporting.models.Error) object, cache);
        } else if (clazz.equals(ActiveDownline.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_o2connection_ActiveDownlineRealmProxy.insert(realm, (ActiveDownline) object, cache);
        } else if (clazz.equals(OrderExigo.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_o2connection_OrderExigoRealmProxy.insert(realm, (OrderExigo) object, cache);
        } else if (clazz.equals(OrdersExigo.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_o2connection_OrdersExigoRealmProxy.insert(realm, (OrdersExigo) object, cache);
        } else if (clazz.equals(ProfileExigo.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_o2connection_ProfileExigoRealmProxy.insert(realm, (ProfileExigo) object, cache);
        } else if (clazz.equals(DownlineUser.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_o2connection_DownlineUserRealmProxy.insert(realm, (DownlineUser) object, cache);
        } else if (clazz.equals(OrdersHistory.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_orderhistory_OrdersHistoryRealmProxy.insert(realm, (OrdersHistory) object, cache);
        } else if (clazz.equals(OrderHistory.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_orderhistory_OrderHistoryRealmProxy.insert(realm, (OrderHistory) object, cache);
        } else if (clazz.equals(VolumeHistoryData.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_data_VolumeHistoryDataRealmProxy.insert(realm, (VolumeHistoryData) object, cache);
        } else if (clazz.equals(MyAutoshipTotal.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_data_MyAutoshipTotalRealmProxy.insert(realm, (MyAutoshipTotal) object, cache);
        } else if (clazz.equals(KeyValueData.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_data_KeyValueDataRealmProxy.insert(realm, (KeyValueData) object, cache);
        } else if (clazz.equals(ToolsBanner.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_data_ToolsBannerRealmProxy.insert(realm, (ToolsBanner) object, cache);
        } else if (clazz.equals(MyAutoshipData.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_data_MyAutoshipDataRealmProxy.insert(realm, (MyAutoshipData) object, cache);
        } else if (clazz.equals(AdditionalServicesData.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_data_AdditionalServicesDataRealmProxy.insert(realm, (AdditionalServicesData) object, cache);
        } else if (clazz.equals(NewEnrollmentsData.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_data_NewEnrollmentsDataRealmProxy.insert(realm, (NewEnrollmentsData) object, cache);
        } else if (clazz.equals(Rank.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_RankRealmProxy.insert(realm, (Rank) object, cache);
        } else if (clazz.equals(Widget.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_WidgetRealmProxy.insert(realm, (Widget) object, cache);
        } else if (clazz.equals(VolumeHistoryItem.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_items_VolumeHistoryItemRealmProxy.insert(realm, (VolumeHistoryItem) object, cache);
        } else if (clazz.equals(ProfileItem.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_items_ProfileItemRealmProxy.insert(realm, (ProfileItem) object, cache);
        } else if (clazz.equals(BannerItem.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_items_BannerItemRealmProxy.insert(realm, (BannerItem) object, cache);
        } else if (clazz.equals(NewEnrollmentsItem.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_items_NewEnrollmentsItemRealmProxy.insert(realm, (NewEnrollmentsItem) object, cache);
        } else if (clazz.equals(AdditionalServicesItem.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_items_AdditionalServicesItemRealmProxy.insert(realm, (AdditionalServicesItem) object, cache);
        } else if (clazz.equals(MyAutoshipItem.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_items_MyAutoshipItemRealmProxy.insert(realm, (MyAutoshipItem) object, cache);
        } else if (clazz.equals(RankVasayo.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_vasayo_RankVasayoRealmProxy.insert(realm, (RankVasayo) object, cache);
        } else if (clazz.equals(ProfileVasayo.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_vasayo_ProfileVasayoRealmProxy.insert(realm, (ProfileVasayo) object, cache);
        } else if (clazz.equals(VolumesVasayo.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_vasayo_VolumesVasayoRealmProxy.insert(realm, (VolumesVasayo) object, cache);
        } else if (clazz.equals(Leg.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_LegRealmProxy.insert(realm, (Leg) object, cache);
        } else if (clazz.equals(Commissions.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionsRealmProxy.insert(realm, (Commissions) object, cache);
        } else if (clazz.equals(Bonuses.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_earnings_BonusesRealmProxy.insert(realm, (Bonuses) object, cache);
        } else if (clazz.equals(Earnings61.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_earnings_Earnings61RealmProxy.insert(realm, (Earnings61) object, cache);
        } else if (clazz.equals(CommissionBonusResponse.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionBonusResponseRealmProxy.insert(realm, (CommissionBonusResponse) object, cache);
        } else if (clazz.equals(CommissionResponse.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxy.insert(realm, (CommissionResponse) object, cache);
        } else if (clazz.equals(Leaderboard.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_LeaderboardRealmProxy.insert(realm, (Leaderboard) object, cache);
        } else if (clazz.equals(Leader.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_LeaderRealmProxy.insert(realm, (Leader) object, cache);
        } else if (clazz.equals(Dashboard.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_DashboardRealmProxy.insert(realm, (Dashboard) object, cache);
        } else if (clazz.equals(MydailyLeg.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxy.insert(realm, (MydailyLeg) object, cache);
        } else if (clazz.equals(StandardPersonallyEnrolled.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxy.insert(realm, (StandardPersonallyEnrolled) object, cache);
        } else if (clazz.equals(StandardOverviewPagination.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxy.insert(realm, (StandardOverviewPagination) object, cache);
        } else if (clazz.equals(StandardOverview.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewRealmProxy.insert(realm, (StandardOverview) object, cache);
        } else if (clazz.equals(StandardOrderHistory.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_orderhistory_StandardOrderHistoryRealmProxy.insert(realm, (StandardOrderHistory) object, cache);
        } else if (clazz.equals(StandardDataDynamic.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_data_StandardDataDynamicRealmProxy.insert(realm, (StandardDataDynamic) object, cache);
        } else if (clazz.equals(StandardTeamBuilderDynamic.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxy.insert(realm, (StandardTeamBuilderDynamic) object, cache);
        } else if (clazz.equals(MonthlyData.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxy.insert(realm, (MonthlyData) object, cache);
        } else if (clazz.equals(PersonallyEnrolled.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_PersonallyEnrolledRealmProxy.insert(realm, (PersonallyEnrolled) object, cache);
        } else if (clazz.equals(WeeklyActiveRank.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_WeeklyActiveRankRealmProxy.insert(realm, (WeeklyActiveRank) object, cache);
        } else if (clazz.equals(StandardLeaderboard.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_StandardLeaderboardRealmProxy.insert(realm, (StandardLeaderboard) object, cache);
        } else if (clazz.equals(StandardProductBonus.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_product_StandardProductBonusRealmProxy.insert(realm, (StandardProductBonus) object, cache);
        } else if (clazz.equals(StandardRank.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_general_StandardRankRealmProxy.insert(realm, (StandardRank) object, cache);
        } else if (clazz.equals(Graph.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.insert(realm, (Graph) object, cache);
        } else if (clazz.equals(StandardRequirement.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_general_StandardRequirementRealmProxy.insert(realm, (StandardRequirement) object, cache);
        } else if (clazz.equals(Attributes.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_general_AttributesRealmProxy.insert(realm, (Attributes) object, cache);
        } else if (clazz.equals(Row.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_general_RowRealmProxy.insert(realm, (Row) object, cache);
        } else if (clazz.equals(Cta.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.insert(realm, (Cta) object, cache);
        } else if (clazz.equals(Pagination.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxy.insert(realm, (Pagination) object, cache);
        } else if (clazz.equals(TableContent.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy.insert(realm, (TableContent) object, cache);
        } else if (clazz.equals(Content.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_general_ContentRealmProxy.insert(realm, (Content) object, cache);
        } else if (clazz.equals(Header.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_general_HeaderRealmProxy.insert(realm, (Header) object, cache);
        } else if (clazz.equals(Grid.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GridRealmProxy.insert(realm, (Grid) object, cache);
        } else if (clazz.equals(StandardEarnings.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_earnings_StandardEarningsRealmProxy.insert(realm, (StandardEarnings) object, cache);
        } else if (clazz.equals(StandardGraphTableDynamic.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphTableDynamicRealmProxy.insert(realm, (StandardGraphTableDynamic) object, cache);
        } else if (clazz.equals(StandardGraphDynamic.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxy.insert(realm, (StandardGraphDynamic) object, cache);
        } else if (clazz.equals(StandardRankGraphDynamic.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardRankGraphDynamicRealmProxy.insert(realm, (StandardRankGraphDynamic) object, cache);
        } else if (clazz.equals(StandardStatusExtended.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardStatusExtendedRealmProxy.insert(realm, (StandardStatusExtended) object, cache);
        } else if (clazz.equals(StandardCtaSubtileExtended.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardCtaSubtileExtendedRealmProxy.insert(realm, (StandardCtaSubtileExtended) object, cache);
        } else if (clazz.equals(StandardTileContainerExtended.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardTileContainerExtendedRealmProxy.insert(realm, (StandardTileContainerExtended) object, cache);
        } else if (clazz.equals(StandardItemExtended.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardItemExtendedRealmProxy.insert(realm, (StandardItemExtended) object, cache);
        } else if (clazz.equals(StandardRankExtended.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardRankExtendedRealmProxy.insert(realm, (StandardRankExtended) object, cache);
        } else if (clazz.equals(StandardRankGraphExtendedDynamic.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardRankGraphExtendedDynamicRealmProxy.insert(realm, (StandardRankGraphExtendedDynamic) object, cache);
        } else if (clazz.equals(StandardRankAdvancement.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementRealmProxy.insert(realm, (StandardRankAdvancement) object, cache);
        } else if (clazz.equals(TopRowContent.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowContentRealmProxy.insert(realm, (TopRowContent) object, cache);
        } else if (clazz.equals(RankAward.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankAwardRealmProxy.insert(realm, (RankAward) object, cache);
        } else if (clazz.equals(TopRow.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowRealmProxy.insert(realm, (TopRow) object, cache);
        } else if (clazz.equals(TopRowValue.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowValueRealmProxy.insert(realm, (TopRowValue) object, cache);
        } else if (clazz.equals(RankExtended.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxy.insert(realm, (RankExtended) object, cache);
        } else if (clazz.equals(StandardRankAdvancementExtendedDynamic.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementExtendedDynamicRealmProxy.insert(realm, (StandardRankAdvancementExtendedDynamic) object, cache);
        } else if (clazz.equals(QualificationResponse.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_QualificationResponseRealmProxy.insert(realm, (QualificationResponse) object, cache);
        } else if (clazz.equals(ArrayOfQualificationResponse.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_ArrayOfQualificationResponseRealmProxy.insert(realm, (ArrayOfQualificationResponse) object, cache);
        } else if (clazz.equals(Result.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_ResultRealmProxy.insert(realm, (Result) object, cache);
        } else if (clazz.equals(PayeeQualificationLegs.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_PayeeQualificationLegsRealmProxy.insert(realm, (PayeeQualificationLegs) object, cache);
        } else if (clazz.equals(RankAdvancement.class)) {
            return com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_RankAdvancementRealmProxy.insert(realm, (RankAdvancement) object, cache);
        } else if (clazz.equals(ImageInfo.class)) {
            return com_renlenor_mybuilder_features_add_video_models_ImageInfoRealmProxy.insert(realm, (ImageInfo) object, cache);
        } else if (clazz.equals(CreateAsset.class)) {
            return com_renlenor_mybuilder_features_add_video_models_CreateAssetRealmProxy.insert(realm, (CreateAsset) object, cache);
        } else if (clazz.equals(Color.class)) {
            return com_renlenor_mybuilder_features_add_video_models_ColorRealmProxy.insert(realm, (Color) object, cache);
        } else if (clazz.equals(VideoStatusMetadata.class)) {
            return com_renlenor_mybuilder_features_add_video_models_VideoStatusMetadataRealmProxy.insert(realm, (VideoStatusMetadata) object, cache);
        } else if (clazz.equals(MetadataJson.class)) {
            return com_renlenor_mybuilder_features_add_video_models_MetadataJsonRealmProxy.insert(realm, (MetadataJson) object, cache);
        } else if (clazz.equals(CreateVideoInfo.class)) {
            return com_renlenor_mybuilder_features_add_video_models_CreateVideoInfoRealmProxy.insert(realm, (CreateVideoInfo) object, cache);
        } else if (clazz.equals(VideoLocation.class)) {
            return com_renlenor_mybuilder_features_add_video_models_VideoLocationRealmProxy.insert(realm, (VideoLocation) object, cache);
        } else if (clazz.equals(Style.class)) {
            return com_renlenor_mybuilder_features_add_video_models_StyleRealmProxy.insert(realm, (Style) object, cache);
        } else if (clazz.equals(VideoStatus.class)) {
            return com_renlenor_mybuilder_features_add_video_models_VideoStatusRealmProxy.insert(realm, (VideoStatus) object, cache);
        } else if (clazz.equals(VideoMetadataJson.class)) {
            return com_renlenor_mybuilder_features_add_video_models_VideoMetadataJsonRealmProxy.insert(realm, (VideoMetadataJson) object, cache);
        } else if (clazz.equals(Attribute.class)) {
            return com_renlenor_mybuilder_features_add_video_models_AttributeRealmProxy.insert(realm, (Attribute) object, cache);
        } else if (clazz.equals(CreateVideo.class)) {
            return com_renlenor_mybuilder_features_add_video_models_CreateVideoRealmProxy.insert(realm, (CreateVideo) object, cache);
        } else if (clazz.equals(Interaction.class)) {
            return com_renlenor_mybuilder_features_add_video_models_InteractionRealmProxy.insert(realm, (Interaction) object, cache);
        } else if (clazz.equals(Owner.class)) {
            return com_renlenor_mybuilder_features_add_video_models_OwnerRealmProxy.insert(realm, (Owner) object, cache);
        } else if (clazz.equals(Letter.class)) {
            return com_renlenor_mybuilder_features_samples_data_LetterRealmProxy.insert(realm, (Letter) object, cache);
        } else if (clazz.equals(AssociatedDrip.class)) {
            return com_renlenor_mybuilder_features_samples_data_AssociatedDripRealmProxy.insert(realm, (AssociatedDrip) object, cache);
        } else if (clazz.equals(ProductAllowance.class)) {
            return com_renlenor_mybuilder_features_samples_data_Credits_ProductAllowanceRealmProxy.insert(realm, (ProductAllowance) object, cache);
        } else if (clazz.equals(ProductExpireDate.class)) {
            return com_renlenor_mybuilder_features_samples_data_Credits_ProductExpireDateRealmProxy.insert(realm, (ProductExpireDate) object, cache);
        } else if (clazz.equals(MyshipAsset.class)) {
            return com_renlenor_mybuilder_features_samples_data_Credits_MyshipAssetRealmProxy.insert(realm, (MyshipAsset) object, cache);
        } else if (clazz.equals(Allowance.class)) {
            return com_renlenor_mybuilder_features_samples_data_Credits_AllowanceRealmProxy.insert(realm, (Allowance) object, cache);
        } else if (clazz.equals(AllowanceSummaryRealm.class)) {
            return com_renlenor_mybuilder_features_samples_data_Credits_AllowanceSummaryRealmRealmProxy.insert(realm, (AllowanceSummaryRealm) object, cache);
        } else if (clazz.equals(Credit.class)) {
            return com_renlenor_mybuilder_features_samples_data_Credits_CreditRealmProxy.insert(realm, (Credit) object, cache);
        } else if (clazz.equals(MyshipOrder.class)) {
            return com_renlenor_mybuilder_features_samples_data_Credits_MyshipOrderRealmProxy.insert(realm, (MyshipOrder) object, cache);
        } else if (clazz.equals(Distributor.class)) {
            return com_renlenor_mybuilder_features_samples_data_Credits_DistributorRealmProxy.insert(realm, (Distributor) object, cache);
        } else if (clazz.equals(Sample.class)) {
            return com_renlenor_mybuilder_features_samples_data_SampleRealmProxy.insert(realm, (Sample) object, cache);
        } else if (clazz.equals(AssociatedDrips.class)) {
            return com_renlenor_mybuilder_features_samples_data_AssociatedDripsRealmProxy.insert(realm, (AssociatedDrips) object, cache);
        } else if (clazz.equals(SubscribeError.class)) {
            return com_renlenor_mybuilder_features_subscribe_models_SubscribeErrorRealmProxy.insert(realm, (SubscribeError) object, cache);
        } else if (clazz.equals(SubscribeSuccess.class)) {
            return com_renlenor_mybuilder_features_subscribe_models_SubscribeSuccessRealmProxy.insert(realm, (SubscribeSuccess) object, cache);
        } else if (clazz.equals(SubscribeAsset.class)) {
            return com_renlenor_mybuilder_features_subscribe_models_SubscribeAssetRealmProxy.insert(realm, (SubscribeAsset) object, cache);
        } else if (clazz.equals(SubscribeFeature.class)) {
            return com_renlenor_mybuilder_features_subscribe_models_SubscribeFeatureRealmProxy.insert(realm, (SubscribeFeature) object, cache);
        } else if (clazz.equals(SubscribeResponse.class)) {
            return com_renlenor_mybuilder_features_subscribe_models_SubscribeResponseRealmProxy.insert(realm, (SubscribeResponse) object, cache);
        } else if (clazz.equals(SubscribeProduct.class)) {
            return com_renlenor_mybuilder_features_subscribe_models_SubscribeProductRealmProxy.insert(realm, (SubscribeProduct) object, cache);
        } else {
            // Reached when clazz is none of the 137 classes above. That covers a model left out of
            // this chain, a plain subclass of a listed model that is not a proxy, or any other
            // RealmModel implementation. getMissingProxyClassException only builds the exception,
            // and this throw ends the call, so insert never returns a value for an unlisted class.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes every object of the collection into the realm through the generated proxy of one
     * model class. The class is taken from the first element only, so all elements are expected to
     * share it. The other elements are handed on as they come and are never checked against that
     * class in this method. An empty collection writes nothing and returns normally. A null
     * collection fails with a NullPointerException at the first line. A null first element fails
     * when its class is read.
     */
    @SuppressWarnings("cast")
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both stages. next() below takes the first element, and this same
        // iterator, now past that element, is what the bulk proxy call receives for the rest.
        // Passing a fresh iterator to the bulk call instead would write the first element a second
        // time.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // The same map goes to the single-object call and to the bulk call, so whatever the first
        // write records is visible while the rest are written. The size is only a capacity hint.
        // For a collection of 10 objects, HashMap rounds the table up to 16 buckets and, with the
        // default load factor of 0.75, resizes after 12 entries, so more entries than that only
        // cost a rehash.
        HashMap<RealmModel,Long> cache = new HashMap<RealmModel,Long>(objects.size());
        // With no elements, nothing is looked up or written. An empty collection therefore returns
        // normally even for a class this module has no proxy for, and the cache is simply dropped.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            RealmModel firstElement = iterator.next();
            // This cast is correct because firstElement is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz =
                (firstElement instanceof RealmObjectProxy)
                    ? (Class<RealmModel>) firstElement.getClass().getSuperclass()
                    : (Class<RealmModel>) firstElement.getClass();

            // Matching uses equals on Class objects, which is an exact match. A subclass of a
            // listed model with no proxy of its own falls through to the exception at the end.
            // This chain has 137 branches, and the bulk chain below lists the same 137 classes in
            // the same order; a model added to one must be added to the other with the same proxy.
            // Order does not change which branch matches, only how many comparisons run before it.
            // Each proxy name is the model's package path with dots turned into underscores,
            // followed by the simple class name and RealmProxy. For example, the StringRealm model
            // in data.local gets a proxy whose name ends in data_local_StringRealmRealmProxy.
            if (clazz.equals(Banner.class)) {
                // The class literal, the cast and the proxy on each branch must all name the same
                // model. If the literal and the cast disagree, the code still compiles, because
                // the element is typed as RealmModel, and it fails only at run time with a
                // ClassCastException. The cast holds for managed objects too, because a generated
                // proxy class extends its model class, which is what the superclass lookup above
                // relies on.
                com_renlenor_mybuilder_features_media_list_data_BannerRealmProxy.insert(realm, (Banner) firstElement, cache);
            } else if (clazz.equals(CreateVideoManager.class)) {
                com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxy.insert(realm, (CreateVideoManager) firstElement, cache);
            } else if (clazz.equals(LaunchStepContainer.class)) {
                com_renlenor_mybuilder_features_launch_steps_data_launch_step_LaunchStepContainerRealmProxy.insert(realm, (LaunchStepContainer) firstElement, cache);
            } else if (clazz.equals(LaunchContainer.class)) {
                com_renlenor_mybuilder_features_launch_steps_data_launch_step_LaunchContainerRealmProxy.insert(realm, (LaunchContainer) firstElement, cache);
            } else if (clazz.equals(LaunchStep.class)) {
                com_renlenor_mybuilder_features_launch_steps_data_launch_step_LaunchStepRealmProxy.insert(realm, (LaunchStep) firstElement, cache);
            } else if (clazz.equals(Translation.class)) {
                com_renlenor_mybuilder_data_remote_TranslationRealmProxy.insert(realm, (Translation) firstElement, cache);
            } else if (clazz.equals(AssetSection.class)) {
                com_renlenor_mybuilder_data_remote_AssetSectionRealmProxy.insert(realm, (AssetSection) firstElement, cache);
            } else if (clazz.equals(Asset.class)) {
                com_renlenor_mybuilder_data_remote_AssetRealmProxy.insert(realm, (Asset) firstElement, cache);
            } else if (clazz.equals(NotificationTrigger.class)) {
                com_renlenor_mybuilder_data_remote_notifications_NotificationTriggerRealmProxy.insert(realm, (NotificationTrigger) firstElement, cache);
            } else if (clazz.equals(Market.class)) {
                com_renlenor_mybuilder_data_remote_markets_MarketRealmProxy.insert(realm, (Market) firstElement, cache);
            } else if (clazz.equals(AssetFavorite.class)) {
                com_renlenor_mybuilder_data_local_AssetFavoriteRealmProxy.insert(realm, (AssetFavorite) firstElement, cache);
            } else if (clazz.equals(RealmStringMap.class)) {
                com_renlenor_mybuilder_data_local_RealmStringMapRealmProxy.insert(realm, (RealmStringMap) firstElement, cache);
            } else if (clazz.equals(StringRealm.class)) {
                com_renlenor_mybuilder_data_local_StringRealmRealmProxy.insert(realm, (StringRealm) firstElement, cache);
            } else if (clazz.equals(AssetDownload.class)) {
                com_renlenor_mybuilder_data_local_AssetDownloadRealmProxy.insert(realm, (AssetDownload) firstElement, cache);
            } else if (clazz.equals(RSSItem.class)) {
                com_renlenor_mybuilder_utils_network_RSSItemRealmProxy.insert(realm, (RSSItem) firstElement, cache);
            } else if (clazz.equals(MyMediaItem.class)) {
                com_renlenor_mybuilder_features_add_media_models_MyMediaItemRealmProxy.insert(realm, (MyMediaItem) firstElement, cache);
            } else if (clazz.equals(Detail.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DetailRealmProxy.insert(realm, (Detail) firstElement, cache);
            } else if (clazz.equals(Legs.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_qconnect_LegsRealmProxy.insert(realm, (Legs) firstElement, cache);
            } else if (clazz.equals(Data.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DataRealmProxy.insert(realm, (Data) firstElement, cache);
            } else if (clazz.equals(Ov.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_qconnect_OvRealmProxy.insert(realm, (Ov) firstElement, cache);
            } else if (clazz.equals(RankReportExigo.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_qconnect_RankReportExigoRealmProxy.insert(realm, (RankReportExigo) firstElement, cache);
            } else if (clazz.equals(VolumesExigo.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_qconnect_VolumesExigoRealmProxy.insert(realm, (VolumesExigo) firstElement, cache);
            } else if (clazz.equals(ExigoLeg.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_qconnect_ExigoLegRealmProxy.insert(realm, (ExigoLeg) firstElement, cache);
            } else if (clazz.equals(Volumes.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_qconnect_VolumesRealmProxy.insert(realm, (Volumes) firstElement, cache);
            } else if (clazz.equals(DeeplinkBanner.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DeeplinkBannerRealmProxy.insert(realm, (DeeplinkBanner) firstElement, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.Error.class)) {
                // The cast carries the full name for the same reason: a bare Error here would name
                // java.lang.Error instead of the model.
                com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.insert(realm, (com.renlenor.mybuilder.features.downline_reporting.models.Error) firstElement, cache);
            } else if (clazz.equals(ActiveDownline.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_o2connection_ActiveDownlineRealmProxy.insert(realm, (ActiveDownline) firstElement, cache);
            } else if (clazz.equals(OrderExigo.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_o2connection_OrderExigoRealmProxy.insert(realm, (OrderExigo) firstElement, cache);
            } else if (clazz.equals(OrdersExigo.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_o2connection_OrdersExigoRealmProxy.insert(realm, (OrdersExigo) firstElement, cache);
            } else if (clazz.equals(ProfileExigo.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_o2connection_ProfileExigoRealmProxy.insert(realm, (ProfileExigo) firstElement, cache);
            } else if (clazz.equals(DownlineUser.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_o2connection_DownlineUserRealmProxy.insert(realm, (DownlineUser) firstElement, cache);
            } else if (clazz.equals(OrdersHistory.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_orderhistory_OrdersHistoryRealmProxy.insert(realm, (OrdersHistory) firstElement, cache);
            } else if (clazz.equals(OrderHistory.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_orderhistory_OrderHistoryRealmProxy.insert(realm, (OrderHistory) firstElement, cache);
            } else if (clazz.equals(VolumeHistoryData.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_data_VolumeHistoryDataRealmProxy.insert(realm, (VolumeHistoryData) firstElement, cache);
            } else if (clazz.equals(MyAutoshipTotal.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_data_MyAutoshipTotalRealmProxy.insert(realm, (MyAutoshipTotal) firstElement, cache);
            } else if (clazz.equals(KeyValueData.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_data_KeyValueDataRealmProxy.insert(realm, (KeyValueData) firstElement, cache);
            } else if (clazz.equals(ToolsBanner.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_data_ToolsBannerRealmProxy.insert(realm, (ToolsBanner) firstElement, cache);
            } else if (clazz.equals(MyAutoshipData.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_data_MyAutoshipDataRealmProxy.insert(realm, (MyAutoshipData) firstElement, cache);
            } else if (clazz.equals(AdditionalServicesData.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_data_AdditionalServicesDataRealmProxy.insert(realm, (AdditionalServicesData) firstElement, cache);
            } else if (clazz.equals(NewEnrollmentsData.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_data_NewEnrollmentsDataRealmProxy.insert(realm, (NewEnrollmentsData) firstElement, cache);
            } else if (clazz.equals(Rank.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_RankRealmProxy.insert(realm, (Rank) firstElement, cache);
            } else if (clazz.equals(Widget.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_WidgetRealmProxy.insert(realm, (Widget) firstElement, cache);
            } else if (clazz.equals(VolumeHistoryItem.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_items_VolumeHistoryItemRealmProxy.insert(realm, (VolumeHistoryItem) firstElement, cache);
            } else if (clazz.equals(ProfileItem.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_items_ProfileItemRealmProxy.insert(realm, (ProfileItem) firstElement, cache);
            } else if (clazz.equals(BannerItem.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_items_BannerItemRealmProxy.insert(realm, (BannerItem) firstElement, cache);
            } else if (clazz.equals(NewEnrollmentsItem.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_items_NewEnrollmentsItemRealmProxy.insert(realm, (NewEnrollmentsItem) firstElement, cache);
            } else if (clazz.equals(AdditionalServicesItem.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_items_AdditionalServicesItemRealmProxy.insert(realm, (AdditionalServicesItem) firstElement, cache);
            } else if (clazz.equals(MyAutoshipItem.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_items_MyAutoshipItemRealmProxy.insert(realm, (MyAutoshipItem) firstElement, cache);
            } else if (clazz.equals(RankVasayo.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_vasayo_RankVasayoRealmProxy.insert(realm, (RankVasayo) firstElement, cache);
            } else if (clazz.equals(ProfileVasayo.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_vasayo_ProfileVasayoRealmProxy.insert(realm, (ProfileVasayo) firstElement, cache);
            } else if (clazz.equals(VolumesVasayo.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_vasayo_VolumesVasayoRealmProxy.insert(realm, (VolumesVasayo) firstElement, cache);
            } else if (clazz.equals(Leg.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_LegRealmProxy.insert(realm, (Leg) firstElement, cache);
            } else if (clazz.equals(Commissions.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionsRealmProxy.insert(realm, (Commissions) firstElement, cache);
            } else if (clazz.equals(Bonuses.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_earnings_BonusesRealmProxy.insert(realm, (Bonuses) firstElement, cache);
            } else if (clazz.equals(Earnings61.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_earnings_Earnings61RealmProxy.insert(realm, (Earnings61) firstElement, cache);
            } else if (clazz.equals(CommissionBonusResponse.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionBonusResponseRealmProxy.insert(realm, (CommissionBonusResponse) firstElement, cache);
            } else if (clazz.equals(CommissionResponse.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxy.insert(realm, (CommissionResponse) firstElement, cache);
            } else if (clazz.equals(Leaderboard.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_LeaderboardRealmProxy.insert(realm, (Leaderboard) firstElement, cache);
            } else if (clazz.equals(Leader.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_LeaderRealmProxy.insert(realm, (Leader) firstElement, cache);
            } else if (clazz.equals(Dashboard.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_DashboardRealmProxy.insert(realm, (Dashboard) firstElement, cache);
            } else if (clazz.equals(MydailyLeg.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxy.insert(realm, (MydailyLeg) firstElement, cache);
            } else if (clazz.equals(StandardPersonallyEnrolled.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxy.insert(realm, (StandardPersonallyEnrolled) firstElement, cache);
            } else if (clazz.equals(StandardOverviewPagination.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxy.insert(realm, (StandardOverviewPagination) firstElement, cache);
            } else if (clazz.equals(StandardOverview.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewRealmProxy.insert(realm, (StandardOverview) firstElement, cache);
            } else if (clazz.equals(StandardOrderHistory.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_orderhistory_StandardOrderHistoryRealmProxy.insert(realm, (StandardOrderHistory) firstElement, cache);
            } else if (clazz.equals(StandardDataDynamic.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_data_StandardDataDynamicRealmProxy.insert(realm, (StandardDataDynamic) firstElement, cache);
            } else if (clazz.equals(StandardTeamBuilderDynamic.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxy.insert(realm, (StandardTeamBuilderDynamic) firstElement, cache);
            } else if (clazz.equals(MonthlyData.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxy.insert(realm, (MonthlyData) firstElement, cache);
            } else if (clazz.equals(PersonallyEnrolled.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_PersonallyEnrolledRealmProxy.insert(realm, (PersonallyEnrolled) firstElement, cache);
            } else if (clazz.equals(WeeklyActiveRank.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_WeeklyActiveRankRealmProxy.insert(realm, (WeeklyActiveRank) firstElement, cache);
            } else if (clazz.equals(StandardLeaderboard.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_StandardLeaderboardRealmProxy.insert(realm, (StandardLeaderboard) firstElement, cache);
            } else if (clazz.equals(StandardProductBonus.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_product_StandardProductBonusRealmProxy.insert(realm, (StandardProductBonus) firstElement, cache);
            } else if (clazz.equals(StandardRank.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_general_StandardRankRealmProxy.insert(realm, (StandardRank) firstElement, cache);
            } else if (clazz.equals(Graph.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.insert(realm, (Graph) firstElement, cache);
            } else if (clazz.equals(StandardRequirement.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_general_StandardRequirementRealmProxy.insert(realm, (StandardRequirement) firstElement, cache);
            } else if (clazz.equals(Attributes.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_general_AttributesRealmProxy.insert(realm, (Attributes) firstElement, cache);
            } else if (clazz.equals(Row.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_general_RowRealmProxy.insert(realm, (Row) firstElement, cache);
            } else if (clazz.equals(Cta.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.insert(realm, (Cta) firstElement, cache);
            } else if (clazz.equals(Pagination.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxy.insert(realm, (Pagination) firstElement, cache);
            } else if (clazz.equals(TableContent.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy.insert(realm, (TableContent) firstElement, cache);
            } else if (clazz.equals(Content.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_general_ContentRealmProxy.insert(realm, (Content) firstElement, cache);
            } else if (clazz.equals(Header.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_general_HeaderRealmProxy.insert(realm, (Header) firstElement, cache);
            } else if (clazz.equals(Grid.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GridRealmProxy.insert(realm, (Grid) firstElement, cache);
            } else if (clazz.equals(StandardEarnings.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_earnings_StandardEarningsRealmProxy.insert(realm, (StandardEarnings) firstElement, cache);
            } else if (clazz.equals(StandardGraphTableDynamic.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphTableDynamicRealmProxy.insert(realm, (StandardGraphTableDynamic) firstElement, cache);
            } else if (clazz.equals(StandardGraphDynamic.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxy.insert(realm, (StandardGraphDynamic) firstElement, cache);
            } else if (clazz.equals(StandardRankGraphDynamic.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardRankGraphDynamicRealmProxy.insert(realm, (StandardRankGraphDynamic) firstElement, cache);
            } else if (clazz.equals(StandardStatusExtended.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardStatusExtendedRealmProxy.insert(realm, (StandardStatusExtended) firstElement, cache);
            } else if (clazz.equals(StandardCtaSubtileExtended.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardCtaSubtileExtendedRealmProxy.insert(realm, (StandardCtaSubtileExtended) firstElement, cache);
            } else if (clazz.equals(StandardTileContainerExtended.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardTileContainerExtendedRealmProxy.insert(realm, (StandardTileContainerExtended) firstElement, cache);
            } else if (clazz.equals(StandardItemExtended.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardItemExtendedRealmProxy.insert(realm, (StandardItemExtended) firstElement, cache);
            } else if (clazz.equals(StandardRankExtended.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardRankExtendedRealmProxy.insert(realm, (StandardRankExtended) firstElement, cache);
            } else if (clazz.equals(StandardRankGraphExtendedDynamic.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardRankGraphExtendedDynamicRealmProxy.insert(realm, (StandardRankGraphExtendedDynamic) firstElement, cache);
            } else if (clazz.equals(StandardRankAdvancement.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementRealmProxy.insert(realm, (StandardRankAdvancement) firstElement, cache);
            } else if (clazz.equals(TopRowContent.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowContentRealmProxy.insert(realm, (TopRowContent) firstElement, cache);
            } else if (clazz.equals(RankAward.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankAwardRealmProxy.insert(realm, (RankAward) firstElement, cache);
            } else if (clazz.equals(TopRow.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowRealmProxy.insert(realm, (TopRow) firstElement, cache);
            } else if (clazz.equals(TopRowValue.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowValueRealmProxy.insert(realm, (TopRowValue) firstElement, cache);
            } else if (clazz.equals(RankExtended.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxy.insert(realm, (RankExtended) firstElement, cache);
            } else if (clazz.equals(StandardRankAdvancementExtendedDynamic.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementExtendedDynamicRealmProxy.insert(realm, (StandardRankAdvancementExtendedDynamic) firstElement, cache);
            } else if (clazz.equals(QualificationResponse.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_QualificationResponseRealmProxy.insert(realm, (QualificationResponse) firstElement, cache);
            } else if (clazz.equals(ArrayOfQualificationResponse.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_ArrayOfQualificationResponseRealmProxy.insert(realm, (ArrayOfQualificationResponse) firstElement, cache);
            } else if (clazz.equals(Result.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_ResultRealmProxy.insert(realm, (Result) firstElement, cache);
            } else if (clazz.equals(PayeeQualificationLegs.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_PayeeQualificationLegsRealmProxy.insert(realm, (PayeeQualificationLegs) firstElement, cache);
            } else if (clazz.equals(RankAdvancement.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_RankAdvancementRealmProxy.insert(realm, (RankAdvancement) firstElement, cache);
            } else if (clazz.equals(ImageInfo.class)) {
                com_renlenor_mybuilder_features_add_video_models_ImageInfoRealmProxy.insert(realm, (ImageInfo) firstElement, cache);
            } else if (clazz.equals(CreateAsset.class)) {
                com_renlenor_mybuilder_features_add_video_models_CreateAssetRealmProxy.insert(realm, (CreateAsset) firstElement, cache);
            } else if (clazz.equals(Color.class)) {
                com_renlenor_mybuilder_features_add_video_models_ColorRealmProxy.insert(realm, (Color) firstElement, cache);
            } else if (clazz.equals(VideoStatusMetadata.class)) {
                com_renlenor_mybuilder_features_add_video_models_VideoStatusMetadataRealmProxy.insert(realm, (VideoStatusMetadata) firstElement, cache);
            } else if (clazz.equals(MetadataJson.class)) {
                com_renlenor_mybuilder_features_add_video_models_MetadataJsonRealmProxy.insert(realm, (MetadataJson) firstElement, cache);
            } else if (clazz.equals(CreateVideoInfo.class)) {
                com_renlenor_mybuilder_features_add_video_models_CreateVideoInfoRealmProxy.insert(realm, (CreateVideoInfo) firstElement, cache);
            } else if (clazz.equals(VideoLocation.class)) {
                com_renlenor_mybuilder_features_add_video_models_VideoLocationRealmProxy.insert(realm, (VideoLocation) firstElement, cache);
            } else if (clazz.equals(Style.class)) {
                com_renlenor_mybuilder_features_add_video_models_StyleRealmProxy.insert(realm, (Style) firstElement, cache);
            } else if (clazz.equals(VideoStatus.class)) {
                com_renlenor_mybuilder_features_add_video_models_VideoStatusRealmProxy.insert(realm, (VideoStatus) firstElement, cache);
            } else if (clazz.equals(VideoMetadataJson.class)) {
                com_renlenor_mybuilder_features_add_video_models_VideoMetadataJsonRealmProxy.insert(realm, (VideoMetadataJson) firstElement, cache);
            } else if (clazz.equals(Attribute.class)) {
                com_renlenor_mybuilder_features_add_video_models_AttributeRealmProxy.insert(realm, (Attribute) firstElement, cache);
            } else if (clazz.equals(CreateVideo.class)) {
                com_renlenor_mybuilder_features_add_video_models_CreateVideoRealmProxy.insert(realm, (CreateVideo) firstElement, cache);
            } else if (clazz.equals(Interaction.class)) {
                com_renlenor_mybuilder_features_add_video_models_InteractionRealmProxy.insert(realm, (Interaction) firstElement, cache);
            } else if (clazz.equals(Owner.class)) {
                com_renlenor_mybuilder_features_add_video_models_OwnerRealmProxy.insert(realm, (Owner) firstElement, cache);
            } else if (clazz.equals(Letter.class)) {
                com_renlenor_mybuilder_features_samples_data_LetterRealmProxy.insert(realm, (Letter) firstElement, cache);
            } else if (clazz.equals(AssociatedDrip.class)) {
                com_renlenor_mybuilder_features_samples_data_AssociatedDripRealmProxy.insert(realm, (AssociatedDrip) firstElement, cache);
            } else if (clazz.equals(ProductAllowance.class)) {
                com_renlenor_mybuilder_features_samples_data_Credits_ProductAllowanceRealmProxy.insert(realm, (ProductAllowance) firstElement, cache);
            } else if (clazz.equals(ProductExpireDate.class)) {
                com_renlenor_mybuilder_features_samples_data_Credits_ProductExpireDateRealmProxy.insert(realm, (ProductExpireDate) firstElement, cache);
            } else if (clazz.equals(MyshipAsset.class)) {
                com_renlenor_mybuilder_features_samples_data_Credits_MyshipAssetRealmProxy.insert(realm, (MyshipAsset) firstElement, cache);
            } else if (clazz.equals(Allowance.class)) {
                com_renlenor_mybuilder_features_samples_data_Credits_AllowanceRealmProxy.insert(realm, (Allowance) firstElement, cache);
            } else if (clazz.equals(AllowanceSummaryRealm.class)) {
                com_renlenor_mybuilder_features_samples_data_Credits_AllowanceSummaryRealmRealmProxy.insert(realm, (AllowanceSummaryRealm) firstElement, cache);
            } else if (clazz.equals(Credit.class)) {
                com_renlenor_mybuilder_features_samples_data_Credits_CreditRealmProxy.insert(realm, (Credit) firstElement, cache);
            } else if (clazz.equals(MyshipOrder.class)) {
                com_renlenor_mybuilder_features_samples_data_Credits_MyshipOrderRealmProxy.insert(realm, (MyshipOrder) firstElement, cache);
            } else if (clazz.equals(Distributor.class)) {
                com_renlenor_mybuilder_features_samples_data_Credits_DistributorRealmProxy.insert(realm, (Distributor) firstElement, cache);
            } else if (clazz.equals(Sample.class)) {
                com_renlenor_mybuilder_features_samples_data_SampleRealmProxy.insert(realm, (Sample) firstElement, cache);
            } else if (clazz.equals(AssociatedDrips.class)) {
                com_renlenor_mybuilder_features_samples_data_AssociatedDripsRealmProxy.insert(realm, (AssociatedDrips) firstElement, cache);
            } else if (clazz.equals(SubscribeError.class)) {
                com_renlenor_mybuilder_features_subscribe_models_SubscribeErrorRealmProxy.insert(realm, (SubscribeError) firstElement, cache);
            } else if (clazz.equals(SubscribeSuccess.class)) {
                com_renlenor_mybuilder_features_subscribe_models_SubscribeSuccessRealmProxy.insert(realm, (SubscribeSuccess) firstElement, cache);
            } else if (clazz.equals(SubscribeAsset.class)) {
                com_renlenor_mybuilder_features_subscribe_models_SubscribeAssetRealmProxy.insert(realm, (SubscribeAsset) firstElement, cache);
            } else if (clazz.equals(SubscribeFeature.class)) {
                com_renlenor_mybuilder_features_subscribe_models_SubscribeFeatureRealmProxy.insert(realm, (SubscribeFeature) firstElement, cache);
            } else if (clazz.equals(SubscribeResponse.class)) {
                com_renlenor_mybuilder_features_subscribe_models_SubscribeResponseRealmProxy.insert(realm, (SubscribeResponse) firstElement, cache);
            } else if (clazz.equals(SubscribeProduct.class)) {
                com_renlenor_mybuilder_features_subscribe_models_SubscribeProductRealmProxy.insert(realm, (SubscribeProduct) firstElement, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // A one-element collection ends here after the single-object write. The bulk call runs
            // only when at least one more element remains.
            if (iterator.hasNext()) {
                // Second dispatch on the same class, this time for the remaining elements.
                // Dispatch is paid once per chain per call, not per element: at most 137 class
                // comparisons in each chain, or 274 in the worst case, whether the collection
                // holds 2 objects or 10,000. The remaining elements are not compared against the
                // class here; each is taken to be of the first element's model.
                if (clazz.equals(Banner.class)) {
                    // The proxy receives the iterator already past the first element, so it starts
                    // with the second. The shared cache carries over what the first write
                    // recorded.
                    com_renlenor_mybuilder_features_media_list_data_BannerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CreateVideoManager.class)) {
                    com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LaunchStepContainer.class)) {
                    com_renlenor_mybuilder_features_launch_steps_data_launch_step_LaunchStepContainerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LaunchContainer.class)) {
                    com_renlenor_mybuilder_features_launch_steps_data_launch_step_LaunchContainerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LaunchStep.class)) {
                    com_renlenor_mybuilder_features_launch_steps_data_launch_step_LaunchStepRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Translation.class)) {
                    com_renlenor_mybuilder_data_remote_TranslationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AssetSection.class)) {
                    com_renlenor_mybuilder_data_remote_AssetSectionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Asset.class)) {
                    com_renlenor_mybuilder_data_remote_AssetRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NotificationTrigger.class)) {
                    com_renlenor_mybuilder_data_remote_notifications_NotificationTriggerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Market.class)) {
                    com_renlenor_mybuilder_data_remote_markets_MarketRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AssetFavorite.class)) {
                    com_renlenor_mybuilder_data_local_AssetFavoriteRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmStringMap.class)) {
                    com_renlenor_mybuilder_data_local_RealmStringMapRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StringRealm.class)) {
                    com_renlenor_mybuilder_data_local_StringRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AssetDownload.class)) {
                    com_renlenor_mybuilder_data_local_AssetDownloadRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RSSItem.class)) {
                    com_renlenor_mybuilder_utils_network_RSSItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MyMediaItem.class)) {
                    com_renlenor_mybuilder_features_add_media_models_MyMediaItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Detail.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Legs.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_qconnect_LegsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Data.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Ov.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_qconnect_OvRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RankReportExigo.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_qconnect_RankReportExigoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VolumesExigo.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_qconnect_VolumesExigoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ExigoLeg.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_qconnect_ExigoLegRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Volumes.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_qconnect_VolumesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DeeplinkBanner.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DeeplinkBannerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.Error.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ActiveDownline.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_o2connection_ActiveDownlineRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OrderExigo.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_o2connection_OrderExigoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OrdersExigo.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_o2connection_OrdersExigoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProfileExigo.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_o2connection_ProfileExigoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DownlineUser.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_o2connection_DownlineUserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OrdersHistory.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_orderhistory_OrdersHistoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OrderHistory.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_orderhistory_OrderHistoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VolumeHistoryData.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_data_VolumeHistoryDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MyAutoshipTotal.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_data_MyAutoshipTotalRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(KeyValueData.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_data_KeyValueDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ToolsBanner.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_data_ToolsBannerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MyAutoshipData.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_data_MyAutoshipDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AdditionalServicesData.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_data_AdditionalServicesDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NewEnrollmentsData.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_data_NewEnrollmentsDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Rank.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_RankRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Widget.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_WidgetRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VolumeHistoryItem.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_items_VolumeHistoryItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProfileItem.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_items_ProfileItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BannerItem.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_items_BannerItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NewEnrollmentsItem.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_items_NewEnrollmentsItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AdditionalServicesItem.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_items_AdditionalServicesItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MyAutoshipItem.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_items_MyAutoshipItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RankVasayo.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_vasayo_RankVasayoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProfileVasayo.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_vasayo_ProfileVasayoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VolumesVasayo.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_vasayo_VolumesVasayoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Leg.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_LegRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Commissions.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Bonuses.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_earnings_BonusesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Earnings61.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_earnings_Earnings61RealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CommissionBonusResponse.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionBonusResponseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CommissionResponse.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Leaderboard.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_LeaderboardRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Leader.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_LeaderRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Dashboard.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_DashboardRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MydailyLeg.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StandardPersonallyEnrolled.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StandardOverviewPagination.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StandardOverview.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StandardOrderHistory.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_orderhistory_StandardOrderHistoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StandardDataDynamic.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_data_StandardDataDynamicRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StandardTeamBuilderDynamic.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MonthlyData.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PersonallyEnrolled.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_PersonallyEnrolledRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(WeeklyActiveRank.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_WeeklyActiveRankRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StandardLeaderboard.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_StandardLeaderboardRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StandardProductBonus.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_product_StandardProductBonusRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StandardRank.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_general_StandardRankRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Graph.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StandardRequirement.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_general_StandardRequirementRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Attributes.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_general_AttributesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Row.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_general_RowRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Cta.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Pagination.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TableContent.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Content.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_general_ContentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Header.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_general_HeaderRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Grid.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GridRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StandardEarnings.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_earnings_StandardEarningsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StandardGraphTableDynamic.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphTableDynamicRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StandardGraphDynamic.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StandardRankGraphDynamic.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardRankGraphDynamicRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StandardStatusExtended.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardStatusExtendedRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StandardCtaSubtileExtended.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardCtaSubtileExtendedRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StandardTileContainerExtended.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardTileContainerExtendedRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StandardItemExtended.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardItemExtendedRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StandardRankExtended.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardRankExtendedRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StandardRankGraphExtendedDynamic.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardRankGraphExtendedDynamicRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StandardRankAdvancement.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TopRowContent.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowContentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RankAward.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankAwardRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TopRow.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TopRowValue.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowValueRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RankExtended.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(StandardRankAdvancementExtendedDynamic.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementExtendedDynamicRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(QualificationResponse.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_QualificationResponseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ArrayOfQualificationResponse.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_ArrayOfQualificationResponseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Result.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_ResultRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PayeeQualificationLegs.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_PayeeQualificationLegsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RankAdvancement.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_RankAdvancementRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ImageInfo.class)) {
                    com_renlenor_mybuilder_features_add_video_models_ImageInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CreateAsset.class)) {
                    com_renlenor_mybuilder_features_add_video_models_CreateAssetRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Color.class)) {
                    com_renlenor_mybuilder_features_add_video_models_ColorRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VideoStatusMetadata.class)) {
                    com_renlenor_mybuilder_features_add_video_models_VideoStatusMetadataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MetadataJson.class)) {
                    com_renlenor_mybuilder_features_add_video_models_MetadataJsonRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CreateVideoInfo.class)) {
                    com_renlenor_mybuilder_features_add_video_models_CreateVideoInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VideoLocation.class)) {
                    com_renlenor_mybuilder_features_add_video_models_VideoLocationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Style.class)) {
                    com_renlenor_mybuilder_features_add_video_models_StyleRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VideoStatus.class)) {
                    com_renlenor_mybuilder_features_add_video_models_VideoStatusRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VideoMetadataJson.class)) {
                    com_renlenor_mybuilder_features_add_video_models_VideoMetadataJsonRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Attribute.class)) {
                    com_renlenor_mybuilder_features_add_video_models_AttributeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CreateVideo.class)) {
                    com_renlenor_mybuilder_features_add_video_models_CreateVideoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Interaction.class)) {
                    com_renlenor_mybuilder_features_add_video_models_InteractionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Owner.class)) {
                    com_renlenor_mybuilder_features_add_video_models_OwnerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Letter.class)) {
                    com_renlenor_mybuilder_features_samples_data_LetterRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AssociatedDrip.class)) {
                    com_renlenor_mybuilder_features_samples_data_AssociatedDripRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProductAllowance.class)) {
                    com_renlenor_mybuilder_features_samples_data_Credits_ProductAllowanceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ProductExpireDate.class)) {
                    com_renlenor_mybuilder_features_samples_data_Credits_ProductExpireDateRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MyshipAsset.class)) {
                    com_renlenor_mybuilder_features_samples_data_Credits_MyshipAssetRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Allowance.class)) {
                    com_renlenor_mybuilder_features_samples_data_Credits_AllowanceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AllowanceSummaryRealm.class)) {
                    com_renlenor_mybuilder_features_samples_data_Credits_AllowanceSummaryRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Credit.class)) {
                    com_renlenor_mybuilder_features_samples_data_Credits_CreditRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MyshipOrder.class)) {
                    com_renlenor_mybuilder_features_samples_data_Credits_MyshipOrderRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Distributor.class)) {
                    com_renlenor_mybuilder_features_samples_data_Credits_DistributorRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Sample.class)) {
                    com_renlenor_mybuilder_features_samples_data_SampleRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AssociatedDrips.class)) {
                    com_renlenor_mybuilder_features_samples_data_AssociatedDripsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SubscribeError.class)) {
                    com_renlenor_mybuilder_features_subscribe_models_SubscribeErrorRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SubscribeSuccess.class)) {
                    com_renlenor_mybuilder_features_subscribe_models_SubscribeSuccessRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SubscribeAsset.class)) {
                    com_renlenor_mybuilder_features_subscribe_models_SubscribeAssetRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SubscribeFeature.class)) {
                    com_renlenor_mybuilder_features_subscribe_models_SubscribeFeatureRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SubscribeResponse.class)) {
                    com_renlenor_mybuilder_features_subscribe_models_SubscribeResponseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SubscribeProduct.class)) {
                    com_renlenor_mybuilder_features_subscribe_models_SubscribeProductRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Writes one model object through the generated proxy for its exact model class and returns
     * whatever long that proxy returns. object must not be null: getClass() is called on it before
     * any branch is tried, so a null argument fails with a NullPointerException and nothing is
     * dispatched. For an unmanaged object, clazz is its own runtime class. For a proxy instance,
     * clazz is the direct superclass, and that superclass must itself be one of the listed models.
     * This method never reads or changes cache. It only forwards the same map to whichever proxy
     * runs, so any sharing across nested writes depends on the caller passing one map for the
     * whole call. Each branch returns at once, so at most one proxy runs per call.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // Managed objects are proxies, so their model class is the superclass
        @SuppressWarnings("unchecked")
        Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((object instanceof RealmObjectProxy)
            ? object.getClass().getSuperclass()
            : object.getClass());

                // Matching uses Class.equals, which Class does not override, so the test is
                // reference identity. A subclass of a listed model never matches, and neither does
                // a class with the same name loaded by another class loader. Both fall through to
                // the exception at the end. Because every test is exact, branch order never
                // changes which proxy runs; it only changes how many comparisons happen first. The
                // cast in each branch cannot fail once its test passes, because object is then
                // either an instance of clazz or of a proxy class that extends it.
                if (clazz.equals(com.renlenor.mybuilder.features.media_list.data.Banner.class)) {
                    return com_renlenor_mybuilder_features_media_list_data_BannerRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.media_list.data.Banner) object, cache);
                }

                // Each proxy class is named after the model's full class name, with every dot
                // turned into an underscore and RealmProxy appended. For example,
                // features.add_video.models.CreateVideoManager pairs with a proxy ending in
                // _features_add_video_models_CreateVideoManagerRealmProxy. A model added to this
                // module needs both its own branch here and a proxy that follows that rule.
                // Without the branch, its writes reach the exception below. Without the proxy,
                // this file does not compile. This branch sits far from the other add_video models
                // further down, which only affects how soon it is reached.
                if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.CreateVideoManager.class)) {
                    return com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.add_video.models.CreateVideoManager) object, cache);
                }

                // LaunchStepContainer, LaunchContainer and LaunchStep each have a separate branch.
                // A container is never matched through the type of what it holds, and no listed
                // class stands in for another, so every class that may be passed here needs its
                // own entry.
                if (clazz.equals(com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchStepContainer.class)) {
                    return com_renlenor_mybuilder_features_launch_steps_data_launch_step_LaunchStepContainerRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchStepContainer) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchContainer.class)) {
                    return com_renlenor_mybuilder_features_launch_steps_data_launch_step_LaunchContainerRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchContainer) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchStep.class)) {
                    return com_renlenor_mybuilder_features_launch_steps_data_launch_step_LaunchStepRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchStep) object, cache);
                }

                // From Translation to RSSItem the models live in data and utils packages rather
                // than features. Package location plays no part in matching; only the exact class
                // does. These branches follow the same rules as the rest.
                if (clazz.equals(com.renlenor.mybuilder.data.remote.Translation.class)) {
                    return com_renlenor_mybuilder_data_remote_TranslationRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.data.remote.Translation) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.data.remote.AssetSection.class)) {
                    return com_renlenor_mybuilder_data_remote_AssetSectionRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.data.remote.AssetSection) object, cache);
                }

                // Asset, AssetSection, AssetFavorite and AssetDownload are four distinct classes
                // with four distinct proxies. The shared name prefix has no effect, because the
                // tests compare Class objects, not names. An object of one is never handed to
                // another's proxy.
                if (clazz.equals(com.renlenor.mybuilder.data.remote.Asset.class)) {
                    return com_renlenor_mybuilder_data_remote_AssetRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.data.remote.Asset) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.data.remote.notifications.NotificationTrigger.class)) {
                    return com_renlenor_mybuilder_data_remote_notifications_NotificationTriggerRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.data.remote.notifications.NotificationTrigger) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.data.remote.markets.Market.class)) {
                    return com_renlenor_mybuilder_data_remote_markets_MarketRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.data.remote.markets.Market) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.data.local.AssetFavorite.class)) {
                    return com_renlenor_mybuilder_data_local_AssetFavoriteRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.data.local.AssetFavorite) object, cache);
                }

                // RealmStringMap and StringRealm are separate models with separate branches.
                // Passing one where the other is expected still dispatches by the object's own
                // class, not by the caller's intent.
                if (clazz.equals(com.renlenor.mybuilder.data.local.RealmStringMap.class)) {
                    return com_renlenor_mybuilder_data_local_RealmStringMapRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.data.local.RealmStringMap) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.data.local.StringRealm.class)) {
                    return com_renlenor_mybuilder_data_local_StringRealmRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.data.local.StringRealm) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.data.local.AssetDownload.class)) {
                    return com_renlenor_mybuilder_data_local_AssetDownloadRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.data.local.AssetDownload) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.utils.network.RSSItem.class)) {
                    return com_renlenor_mybuilder_utils_network_RSSItemRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.utils.network.RSSItem) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.add_media.models.MyMediaItem.class)) {
                    return com_renlenor_mybuilder_features_add_media_models_MyMediaItemRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.add_media.models.MyMediaItem) object, cache);
                }

                // Detail, Legs, Data and Ov are short names used inside the qconnect package. The
                // fully qualified test keeps them apart from same-named or similar classes
                // elsewhere, such as Leg in the parent models package further down, which has its
                // own branch.
                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Detail.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DetailRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Detail) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Legs.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_qconnect_LegsRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Legs) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Data.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DataRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Data) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Ov.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_qconnect_OvRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Ov) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.RankReportExigo.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_qconnect_RankReportExigoRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.qconnect.RankReportExigo) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.VolumesExigo.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_qconnect_VolumesExigoRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.qconnect.VolumesExigo) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.ExigoLeg.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_qconnect_ExigoLegRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.qconnect.ExigoLeg) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Volumes.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_qconnect_VolumesRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Volumes) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.DeeplinkBanner.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DeeplinkBannerRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.qconnect.DeeplinkBanner) object, cache);
                }

                // This Error must stay fully qualified. This file lives in package io.realm and
                // imports no Error, so an unqualified Error would resolve to java.lang.Error and
                // the test would never match this model. Every branch in this method uses full
                // names for the same reason: several simple names repeat or nearly repeat across
                // packages, as with Rank, Leg and Legs, Data, Banner and Pagination.
                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.Error.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.Error) object, cache);
                }

                // The o2connection models each match only their own class. OrderExigo and
                // OrdersExigo differ by one letter and are still separate classes with separate
                // proxies, so a list holder and its element type must both appear here to be
                // written through this method.
                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.o2connection.ActiveDownline.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_o2connection_ActiveDownlineRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.o2connection.ActiveDownline) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.o2connection.OrderExigo.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_o2connection_OrderExigoRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.o2connection.OrderExigo) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.o2connection.OrdersExigo.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_o2connection_OrdersExigoRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.o2connection.OrdersExigo) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.o2connection.ProfileExigo.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_o2connection_ProfileExigoRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.o2connection.ProfileExigo) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.o2connection.DownlineUser.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_o2connection_DownlineUserRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.o2connection.DownlineUser) object, cache);
                }

                // OrdersHistory and OrderHistory are distinct classes that also differ by one
                // letter. Each has its own branch, and neither one's proxy is ever used for the
                // other. StandardOrderHistory further down is a third, unrelated class.
                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.orderhistory.OrdersHistory.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_orderhistory_OrdersHistoryRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.orderhistory.OrdersHistory) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.orderhistory.OrderHistory.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_orderhistory_OrderHistoryRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.orderhistory.OrderHistory) object, cache);
                }

                // The data package models come before Rank and Widget in this sequence. The order
                // only decides how many comparisons are made before a match and never which proxy
                // is chosen.
                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.data.VolumeHistoryData.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_data_VolumeHistoryDataRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.data.VolumeHistoryData) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.data.MyAutoshipTotal.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_data_MyAutoshipTotalRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.data.MyAutoshipTotal) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.data.KeyValueData.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_data_KeyValueDataRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.data.KeyValueData) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.data.ToolsBanner.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_data_ToolsBannerRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.data.ToolsBanner) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.data.MyAutoshipData.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_data_MyAutoshipDataRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.data.MyAutoshipData) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.data.AdditionalServicesData.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_data_AdditionalServicesDataRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.data.AdditionalServicesData) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.data.NewEnrollmentsData.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_data_NewEnrollmentsDataRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.data.NewEnrollmentsData) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.Rank.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_RankRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.Rank) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.Widget.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_WidgetRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.Widget) object, cache);
                }

                // The items models share a package but not a branch. Each item class is tested on
                // its own, so a subclass of any of them would still fall through to the exception.
                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.items.VolumeHistoryItem.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_items_VolumeHistoryItemRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.items.VolumeHistoryItem) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.items.ProfileItem.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_items_ProfileItemRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.items.ProfileItem) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.items.BannerItem.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_items_BannerItemRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.items.BannerItem) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.items.NewEnrollmentsItem.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_items_NewEnrollmentsItemRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.items.NewEnrollmentsItem) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.items.AdditionalServicesItem.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_items_AdditionalServicesItemRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.items.AdditionalServicesItem) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.items.MyAutoshipItem.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_items_MyAutoshipItemRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.items.MyAutoshipItem) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.vasayo.RankVasayo.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_vasayo_RankVasayoRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.vasayo.RankVasayo) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.vasayo.ProfileVasayo.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_vasayo_ProfileVasayoRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.vasayo.ProfileVasayo) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.vasayo.VolumesVasayo.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_vasayo_VolumesVasayoRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.vasayo.VolumesVasayo) object, cache);
                }

                // This Leg sits directly in the models package and is a different class from the
                // qconnect Legs above. The two never share a proxy even though one name is the
                // plural of the other.
                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.Leg.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_LegRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.Leg) object, cache);
                }

                // The earnings models, including the response wrappers CommissionBonusResponse and
                // CommissionResponse, each need their own branch. A response object is dispatched
                // to its own proxy rather than to the proxy of anything it holds.
                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.earnings.Commissions.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionsRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.earnings.Commissions) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.earnings.Bonuses.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_earnings_BonusesRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.earnings.Bonuses) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.earnings.Earnings61.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_earnings_Earnings61RealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.earnings.Earnings61) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionBonusResponse.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionBonusResponseRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionBonusResponse) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionResponse.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionResponse) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Leaderboard.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_LeaderboardRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Leaderboard) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Leader.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_LeaderRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Leader) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Dashboard.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_DashboardRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Dashboard) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.MydailyLeg.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.MydailyLeg) object, cache);
                }

                // From here to StandardRankAdvancementExtendedDynamic, the standard package and
                // its subpackages contribute many models. Several have near-identical names, which
                // the exact class test keeps apart: StandardLeaderboard and the Leaderboard
                // earlier, StandardRank and Rank, StandardOverviewPagination and Pagination.
                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.personally.StandardPersonallyEnrolled.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.personally.StandardPersonallyEnrolled) object, cache);
                }

                // StandardOverviewPagination and the general Pagination further down are separate
                // models. An object of one never matches the other's branch.
                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.overview.StandardOverviewPagination.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.overview.StandardOverviewPagination) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.overview.StandardOverview.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.overview.StandardOverview) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.orderhistory.StandardOrderHistory.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_standard_orderhistory_StandardOrderHistoryRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.orderhistory.StandardOrderHistory) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.data.StandardDataDynamic.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_standard_data_StandardDataDynamicRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.data.StandardDataDynamic) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.StandardTeamBuilderDynamic.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.StandardTeamBuilderDynamic) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.MonthlyData.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.MonthlyData) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.PersonallyEnrolled.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_PersonallyEnrolledRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.PersonallyEnrolled) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.WeeklyActiveRank.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_WeeklyActiveRankRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.WeeklyActiveRank) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.StandardLeaderboard.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_standard_StandardLeaderboardRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.StandardLeaderboard) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.product.StandardProductBonus.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_standard_product_StandardProductBonusRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.product.StandardProductBonus) object, cache);
                }

                // StandardRank and Graph are two of the general package models in the run that
                // ends at Grid. None of them is matched by any other in that run, so a new general
                // model needs a new branch here as well.
                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.StandardRank.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_standard_general_StandardRankRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.general.StandardRank) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.StandardRequirement.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_standard_general_StandardRequirementRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.general.StandardRequirement) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Attributes.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_standard_general_AttributesRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Attributes) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Row.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_standard_general_RowRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Row) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.TableContent.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.general.TableContent) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Content.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_standard_general_ContentRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Content) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Header.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_standard_general_HeaderRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Header) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Grid.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GridRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Grid) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.earnings.StandardEarnings.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_standard_earnings_StandardEarningsRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.earnings.StandardEarnings) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphTableDynamic.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphTableDynamicRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphTableDynamic) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphDynamic.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphDynamic) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardRankGraphDynamic.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardRankGraphDynamicRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardRankGraphDynamic) object, cache);
                }

                // The classes in graph.extend are tested before StandardRankGraphExtendedDynamic,
                // which lives one package up. Because each test is exact, swapping the order would
                // give the same results and change only the comparison count.
                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardStatusExtendedRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardCtaSubtileExtended.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardCtaSubtileExtendedRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardCtaSubtileExtended) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardTileContainerExtended.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardTileContainerExtendedRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardTileContainerExtended) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardItemExtended.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardItemExtendedRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardItemExtended) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardRankExtended.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardRankExtendedRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardRankExtended) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardRankGraphExtendedDynamic.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardRankGraphExtendedDynamicRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardRankGraphExtendedDynamic) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.StandardRankAdvancement.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.StandardRankAdvancement) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.TopRowContent.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowContentRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.TopRowContent) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.RankAward.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankAwardRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.RankAward) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.TopRow.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.TopRow) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.TopRowValue.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowValueRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.TopRowValue) object, cache);
                }

                // This RankExtended, in rankadvance, is a different class from
                // StandardRankExtended in graph.extend above. Neither is a subclass match for the
                // other, so each keeps its own branch.
                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.RankExtended.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.RankExtended) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.StandardRankAdvancementExtendedDynamic.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementExtendedDynamicRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.StandardRankAdvancementExtendedDynamic) object, cache);
                }

                // The rankadvance models directly under downline_reporting.models are separate
                // from the standard.rankadvance ones above, despite the shared package leaf name.
                // Only the full class name decides the match.
                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.QualificationResponse.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_QualificationResponseRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.QualificationResponse) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.ArrayOfQualificationResponse.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_ArrayOfQualificationResponseRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.ArrayOfQualificationResponse) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.Result.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_ResultRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.Result) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.PayeeQualificationLegs.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_PayeeQualificationLegsRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.PayeeQualificationLegs) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.RankAdvancement.class)) {
                    return com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_RankAdvancementRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.RankAdvancement) object, cache);
                }

                // The remaining add_video models continue here. CreateVideoManager from the same
                // package was checked near the top, and its position affects speed only.
                if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.ImageInfo.class)) {
                    return com_renlenor_mybuilder_features_add_video_models_ImageInfoRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.add_video.models.ImageInfo) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.CreateAsset.class)) {
                    return com_renlenor_mybuilder_features_add_video_models_CreateAssetRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.add_video.models.CreateAsset) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.Color.class)) {
                    return com_renlenor_mybuilder_features_add_video_models_ColorRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.add_video.models.Color) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.VideoStatusMetadata.class)) {
                    return com_renlenor_mybuilder_features_add_video_models_VideoStatusMetadataRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.add_video.models.VideoStatusMetadata) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.MetadataJson.class)) {
                    return com_renlenor_mybuilder_features_add_video_models_MetadataJsonRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.add_video.models.MetadataJson) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.CreateVideoInfo.class)) {
                    return com_renlenor_mybuilder_features_add_video_models_CreateVideoInfoRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.add_video.models.CreateVideoInfo) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.VideoLocation.class)) {
                    return com_renlenor_mybuilder_features_add_video_models_VideoLocationRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.add_video.models.VideoLocation) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.Style.class)) {
                    return com_renlenor_mybuilder_features_add_video_models_StyleRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.add_video.models.Style) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.VideoStatus.class)) {
                    return com_renlenor_mybuilder_features_add_video_models_VideoStatusRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.add_video.models.VideoStatus) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.VideoMetadataJson.class)) {
                    return com_renlenor_mybuilder_features_add_video_models_VideoMetadataJsonRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.add_video.models.VideoMetadataJson) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.Attribute.class)) {
                    return com_renlenor_mybuilder_features_add_video_models_AttributeRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.add_video.models.Attribute) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.CreateVideo.class)) {
                    return com_renlenor_mybuilder_features_add_video_models_CreateVideoRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.add_video.models.CreateVideo) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.Interaction.class)) {
                    return com_renlenor_mybuilder_features_add_video_models_InteractionRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.add_video.models.Interaction) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.Owner.class)) {
                    return com_renlenor_mybuilder_features_add_video_models_OwnerRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.add_video.models.Owner) object, cache);
                }

                // The samples models and the nested Credits classes follow. Letter, AssociatedDrip
                // and AssociatedDrips are each distinct classes, and AssociatedDrip and
                // AssociatedDrips differ by one letter.
                if (clazz.equals(com.renlenor.mybuilder.features.samples.data.Letter.class)) {
                    return com_renlenor_mybuilder_features_samples_data_LetterRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.samples.data.Letter) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.samples.data.AssociatedDrip.class)) {
                    return com_renlenor_mybuilder_features_samples_data_AssociatedDripRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.samples.data.AssociatedDrip) object, cache);
                }

                // ProductAllowance is a nested class of Credits, so its source name is
                // Credits.ProductAllowance. In the proxy name, the dot before the nested name
                // becomes an underscore like any package dot, giving a name ending in
                // _Credits_ProductAllowanceRealmProxy. The same rule holds for every other Credits
                // member from here to Distributor. Each nested class is matched on its own, so a
                // Credits.Allowance object is never routed to the AllowanceSummaryRealm proxy, or
                // the reverse.
                if (clazz.equals(com.renlenor.mybuilder.features.samples.data.Credits.ProductAllowance.class)) {
                    return com_renlenor_mybuilder_features_samples_data_Credits_ProductAllowanceRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.samples.data.Credits.ProductAllowance) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.samples.data.Credits.ProductExpireDate.class)) {
                    return com_renlenor_mybuilder_features_samples_data_Credits_ProductExpireDateRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.samples.data.Credits.ProductExpireDate) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.samples.data.Credits.MyshipAsset.class)) {
                    return com_renlenor_mybuilder_features_samples_data_Credits_MyshipAssetRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.samples.data.Credits.MyshipAsset) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.samples.data.Credits.Allowance.class)) {
                    return com_renlenor_mybuilder_features_samples_data_Credits_AllowanceRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.samples.data.Credits.Allowance) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.samples.data.Credits.AllowanceSummaryRealm.class)) {
                    return com_renlenor_mybuilder_features_samples_data_Credits_AllowanceSummaryRealmRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.samples.data.Credits.AllowanceSummaryRealm) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.samples.data.Credits.Credit.class)) {
                    return com_renlenor_mybuilder_features_samples_data_Credits_CreditRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.samples.data.Credits.Credit) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.samples.data.Credits.MyshipOrder.class)) {
                    return com_renlenor_mybuilder_features_samples_data_Credits_MyshipOrderRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.samples.data.Credits.MyshipOrder) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.samples.data.Credits.Distributor.class)) {
                    return com_renlenor_mybuilder_features_samples_data_Credits_DistributorRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.samples.data.Credits.Distributor) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.samples.data.Sample.class)) {
                    return com_renlenor_mybuilder_features_samples_data_SampleRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.samples.data.Sample) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.samples.data.AssociatedDrips.class)) {
                    return com_renlenor_mybuilder_features_samples_data_AssociatedDripsRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.samples.data.AssociatedDrips) object, cache);
                }

                // The subscribe models close the list. SubscribeError and SubscribeSuccess are
                // separate classes, so a response object is dispatched by whichever class it
                // actually has.
                if (clazz.equals(com.renlenor.mybuilder.features.subscribe.models.SubscribeError.class)) {
                    return com_renlenor_mybuilder_features_subscribe_models_SubscribeErrorRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.subscribe.models.SubscribeError) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.subscribe.models.SubscribeSuccess.class)) {
                    return com_renlenor_mybuilder_features_subscribe_models_SubscribeSuccessRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.subscribe.models.SubscribeSuccess) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.subscribe.models.SubscribeAsset.class)) {
                    return com_renlenor_mybuilder_features_subscribe_models_SubscribeAssetRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.subscribe.models.SubscribeAsset) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.subscribe.models.SubscribeFeature.class)) {
                    return com_renlenor_mybuilder_features_subscribe_models_SubscribeFeatureRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.subscribe.models.SubscribeFeature) object, cache);
                }

                if (clazz.equals(com.renlenor.mybuilder.features.subscribe.models.SubscribeResponse.class)) {
                    return com_renlenor_mybuilder_features_subscribe_models_SubscribeResponseRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.subscribe.models.SubscribeResponse) object, cache);
                }

                // This is the last of the 137 branches, so writing a SubscribeProduct costs 137
                // class comparisons before its proxy is called. Writing a Banner from the first
                // branch costs one. Moving a branch changes only this cost, never the result.
                if (clazz.equals(com.renlenor.mybuilder.features.subscribe.models.SubscribeProduct.class)) {
                    return com_renlenor_mybuilder_features_subscribe_models_SubscribeProductRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.subscribe.models.SubscribeProduct) object, cache);
                }

        // This line is reached only when clazz matched none of the 137 branches above. Examples
        // are a subclass of a listed model, a class that belongs to no branch here, or a proxy
        // whose superclass is not listed. The helper only builds the exception and this line
        // throws it. For such a class the method never returns a value and never calls any proxy,
        // whatever the contents of cache.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Writes every object in the collection through the proxy of the first object's model class.
     * The first object goes alone, and the rest go as one batch sharing one cache. Any element's
     * failure aborts the remaining elements.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // The same iterator feeds both stages. The first element is consumed here with next(), and
        // the proxy's iterator overload later continues from the second element. So no object is
        // written twice, and none is skipped.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // The same map is passed to the single-object call and to the batch call, so both stages
        // share it for the whole collection. Every object the proxies record here, keyed by the
        // object with a Long per entry, is visible to the rest of the batch. A fresh map per stage
        // would drop that shared state. The initial capacity is only a sizing hint taken from
        // objects.size(); an empty collection still gets a valid, unused map.
        java.util.Map<RealmModel,Long> cache = new java.util.HashMap<RealmModel,Long>(objects.size());

        // An empty collection does nothing and throws nothing. A null collection fails at
        // objects.iterator() with a NullPointerException before this check. A null first element
        // fails at first.getClass(), because instanceof is false for null.
        if (iterator.hasNext()) {
            // The first object is inserted on its own and decides the model class for the rest
            RealmModel first = iterator.next();
            // Managed objects arrive as proxy subclasses of their model class, so one superclass
            // step maps a proxy back to its model class. Without it a managed object would match
            // no branch and end in the exception. Only one level is removed. A subclass of a model
            // class that is not a proxy also fails every exact equals check.
            Class clazz = (first instanceof RealmObjectProxy) ? first.getClass().getSuperclass() : first.getClass();

            // Branches compare exact Class objects, so their order does not change the result.
            // Each model class may appear only once. A class whose branch is missing ends in the
            // missing-proxy exception, not in a silent skip.
            if (clazz.equals(com.renlenor.mybuilder.features.media_list.data.Banner.class)) {
                // The cast holds because clazz matched this class exactly, or because first is a
                // proxy whose direct superclass is this class.
                com_renlenor_mybuilder_features_media_list_data_BannerRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.media_list.data.Banner) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.CreateVideoManager.class)) {
                com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.add_video.models.CreateVideoManager) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchStepContainer.class)) {
                com_renlenor_mybuilder_features_launch_steps_data_launch_step_LaunchStepContainerRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchStepContainer) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchContainer.class)) {
                com_renlenor_mybuilder_features_launch_steps_data_launch_step_LaunchContainerRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchContainer) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchStep.class)) {
                com_renlenor_mybuilder_features_launch_steps_data_launch_step_LaunchStepRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchStep) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.data.remote.Translation.class)) {
                com_renlenor_mybuilder_data_remote_TranslationRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.data.remote.Translation) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.data.remote.AssetSection.class)) {
                com_renlenor_mybuilder_data_remote_AssetSectionRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.data.remote.AssetSection) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.data.remote.Asset.class)) {
                com_renlenor_mybuilder_data_remote_AssetRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.data.remote.Asset) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.data.remote.notifications.NotificationTrigger.class)) {
                com_renlenor_mybuilder_data_remote_notifications_NotificationTriggerRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.data.remote.notifications.NotificationTrigger) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.data.remote.markets.Market.class)) {
                com_renlenor_mybuilder_data_remote_markets_MarketRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.data.remote.markets.Market) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.data.local.AssetFavorite.class)) {
                com_renlenor_mybuilder_data_local_AssetFavoriteRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.data.local.AssetFavorite) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.data.local.RealmStringMap.class)) {
                com_renlenor_mybuilder_data_local_RealmStringMapRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.data.local.RealmStringMap) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.data.local.StringRealm.class)) {
                com_renlenor_mybuilder_data_local_StringRealmRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.data.local.StringRealm) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.data.local.AssetDownload.class)) {
                com_renlenor_mybuilder_data_local_AssetDownloadRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.data.local.AssetDownload) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.utils.network.RSSItem.class)) {
                com_renlenor_mybuilder_utils_network_RSSItemRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.utils.network.RSSItem) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.add_media.models.MyMediaItem.class)) {
                com_renlenor_mybuilder_features_add_media_models_MyMediaItemRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.add_media.models.MyMediaItem) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Detail.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DetailRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Detail) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Legs.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_qconnect_LegsRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Legs) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Data.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DataRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Data) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Ov.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_qconnect_OvRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Ov) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.RankReportExigo.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_qconnect_RankReportExigoRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.qconnect.RankReportExigo) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.VolumesExigo.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_qconnect_VolumesExigoRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.qconnect.VolumesExigo) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.ExigoLeg.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_qconnect_ExigoLegRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.qconnect.ExigoLeg) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Volumes.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_qconnect_VolumesRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Volumes) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.DeeplinkBanner.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DeeplinkBannerRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.qconnect.DeeplinkBanner) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.Error.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.Error) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.o2connection.ActiveDownline.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_o2connection_ActiveDownlineRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.o2connection.ActiveDownline) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.o2connection.OrderExigo.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_o2connection_OrderExigoRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.o2connection.OrderExigo) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.o2connection.OrdersExigo.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_o2connection_OrdersExigoRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.o2connection.OrdersExigo) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.o2connection.ProfileExigo.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_o2connection_ProfileExigoRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.o2connection.ProfileExigo) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.o2connection.DownlineUser.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_o2connection_DownlineUserRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.o2connection.DownlineUser) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.orderhistory.OrdersHistory.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_orderhistory_OrdersHistoryRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.orderhistory.OrdersHistory) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.orderhistory.OrderHistory.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_orderhistory_OrderHistoryRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.orderhistory.OrderHistory) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.data.VolumeHistoryData.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_data_VolumeHistoryDataRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.data.VolumeHistoryData) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.data.MyAutoshipTotal.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_data_MyAutoshipTotalRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.data.MyAutoshipTotal) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.data.KeyValueData.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_data_KeyValueDataRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.data.KeyValueData) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.data.ToolsBanner.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_data_ToolsBannerRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.data.ToolsBanner) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.data.MyAutoshipData.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_data_MyAutoshipDataRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.data.MyAutoshipData) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.data.AdditionalServicesData.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_data_AdditionalServicesDataRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.data.AdditionalServicesData) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.data.NewEnrollmentsData.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_data_NewEnrollmentsDataRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.data.NewEnrollmentsData) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.Rank.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_RankRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.Rank) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.Widget.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_WidgetRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.Widget) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.items.VolumeHistoryItem.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_items_VolumeHistoryItemRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.items.VolumeHistoryItem) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.items.ProfileItem.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_items_ProfileItemRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.items.ProfileItem) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.items.BannerItem.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_items_BannerItemRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.items.BannerItem) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.items.NewEnrollmentsItem.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_items_NewEnrollmentsItemRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.items.NewEnrollmentsItem) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.items.AdditionalServicesItem.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_items_AdditionalServicesItemRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.items.AdditionalServicesItem) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.items.MyAutoshipItem.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_items_MyAutoshipItemRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.items.MyAutoshipItem) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.vasayo.RankVasayo.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_vasayo_RankVasayoRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.vasayo.RankVasayo) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.vasayo.ProfileVasayo.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_vasayo_ProfileVasayoRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.vasayo.ProfileVasayo) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.vasayo.VolumesVasayo.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_vasayo_VolumesVasayoRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.vasayo.VolumesVasayo) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.Leg.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_LegRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.Leg) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.earnings.Commissions.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionsRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.earnings.Commissions) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.earnings.Bonuses.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_earnings_BonusesRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.earnings.Bonuses) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.earnings.Earnings61.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_earnings_Earnings61RealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.earnings.Earnings61) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionBonusResponse.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionBonusResponseRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionBonusResponse) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionResponse.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionResponse) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Leaderboard.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_LeaderboardRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Leaderboard) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Leader.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_LeaderRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Leader) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Dashboard.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_DashboardRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Dashboard) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.MydailyLeg.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.MydailyLeg) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.personally.StandardPersonallyEnrolled.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.personally.StandardPersonallyEnrolled) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.overview.StandardOverviewPagination.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.overview.StandardOverviewPagination) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.overview.StandardOverview.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.overview.StandardOverview) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.orderhistory.StandardOrderHistory.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_orderhistory_StandardOrderHistoryRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.orderhistory.StandardOrderHistory) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.data.StandardDataDynamic.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_data_StandardDataDynamicRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.data.StandardDataDynamic) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.StandardTeamBuilderDynamic.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.StandardTeamBuilderDynamic) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.MonthlyData.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.MonthlyData) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.PersonallyEnrolled.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_PersonallyEnrolledRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.PersonallyEnrolled) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.WeeklyActiveRank.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_WeeklyActiveRankRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.WeeklyActiveRank) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.StandardLeaderboard.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_StandardLeaderboardRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.StandardLeaderboard) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.product.StandardProductBonus.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_product_StandardProductBonusRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.product.StandardProductBonus) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.StandardRank.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_general_StandardRankRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.general.StandardRank) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.StandardRequirement.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_general_StandardRequirementRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.general.StandardRequirement) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Attributes.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_general_AttributesRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Attributes) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Row.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_general_RowRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Row) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.TableContent.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.general.TableContent) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Content.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_general_ContentRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Content) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Header.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_general_HeaderRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Header) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Grid.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GridRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Grid) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.earnings.StandardEarnings.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_earnings_StandardEarningsRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.earnings.StandardEarnings) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphTableDynamic.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphTableDynamicRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphTableDynamic) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphDynamic.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphDynamic) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardRankGraphDynamic.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardRankGraphDynamicRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardRankGraphDynamic) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardStatusExtendedRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardCtaSubtileExtended.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardCtaSubtileExtendedRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardCtaSubtileExtended) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardTileContainerExtended.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardTileContainerExtendedRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardTileContainerExtended) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardItemExtended.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardItemExtendedRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardItemExtended) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardRankExtended.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardRankExtendedRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardRankExtended) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardRankGraphExtendedDynamic.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardRankGraphExtendedDynamicRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardRankGraphExtendedDynamic) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.StandardRankAdvancement.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.StandardRankAdvancement) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.TopRowContent.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowContentRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.TopRowContent) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.RankAward.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankAwardRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.RankAward) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.TopRow.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.TopRow) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.TopRowValue.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowValueRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.TopRowValue) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.RankExtended.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.RankExtended) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.StandardRankAdvancementExtendedDynamic.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementExtendedDynamicRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.StandardRankAdvancementExtendedDynamic) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.QualificationResponse.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_QualificationResponseRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.QualificationResponse) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.ArrayOfQualificationResponse.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_ArrayOfQualificationResponseRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.ArrayOfQualificationResponse) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.Result.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_ResultRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.Result) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.PayeeQualificationLegs.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_PayeeQualificationLegsRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.PayeeQualificationLegs) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.RankAdvancement.class)) {
                com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_RankAdvancementRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.RankAdvancement) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.ImageInfo.class)) {
                com_renlenor_mybuilder_features_add_video_models_ImageInfoRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.add_video.models.ImageInfo) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.CreateAsset.class)) {
                com_renlenor_mybuilder_features_add_video_models_CreateAssetRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.add_video.models.CreateAsset) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.Color.class)) {
                com_renlenor_mybuilder_features_add_video_models_ColorRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.add_video.models.Color) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.VideoStatusMetadata.class)) {
                com_renlenor_mybuilder_features_add_video_models_VideoStatusMetadataRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.add_video.models.VideoStatusMetadata) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.MetadataJson.class)) {
                com_renlenor_mybuilder_features_add_video_models_MetadataJsonRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.add_video.models.MetadataJson) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.CreateVideoInfo.class)) {
                com_renlenor_mybuilder_features_add_video_models_CreateVideoInfoRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.add_video.models.CreateVideoInfo) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.VideoLocation.class)) {
                com_renlenor_mybuilder_features_add_video_models_VideoLocationRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.add_video.models.VideoLocation) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.Style.class)) {
                com_renlenor_mybuilder_features_add_video_models_StyleRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.add_video.models.Style) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.VideoStatus.class)) {
                com_renlenor_mybuilder_features_add_video_models_VideoStatusRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.add_video.models.VideoStatus) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.VideoMetadataJson.class)) {
                com_renlenor_mybuilder_features_add_video_models_VideoMetadataJsonRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.add_video.models.VideoMetadataJson) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.Attribute.class)) {
                com_renlenor_mybuilder_features_add_video_models_AttributeRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.add_video.models.Attribute) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.CreateVideo.class)) {
                com_renlenor_mybuilder_features_add_video_models_CreateVideoRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.add_video.models.CreateVideo) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.Interaction.class)) {
                com_renlenor_mybuilder_features_add_video_models_InteractionRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.add_video.models.Interaction) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.Owner.class)) {
                com_renlenor_mybuilder_features_add_video_models_OwnerRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.add_video.models.Owner) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.samples.data.Letter.class)) {
                com_renlenor_mybuilder_features_samples_data_LetterRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.samples.data.Letter) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.samples.data.AssociatedDrip.class)) {
                com_renlenor_mybuilder_features_samples_data_AssociatedDripRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.samples.data.AssociatedDrip) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.samples.data.Credits.ProductAllowance.class)) {
                // A nested model class is matched by its own Class object, not by its enclosing
                // class. Its proxy name joins the outer and inner names with an underscore.
                com_renlenor_mybuilder_features_samples_data_Credits_ProductAllowanceRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.samples.data.Credits.ProductAllowance) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.samples.data.Credits.ProductExpireDate.class)) {
                com_renlenor_mybuilder_features_samples_data_Credits_ProductExpireDateRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.samples.data.Credits.ProductExpireDate) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.samples.data.Credits.MyshipAsset.class)) {
                com_renlenor_mybuilder_features_samples_data_Credits_MyshipAssetRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.samples.data.Credits.MyshipAsset) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.samples.data.Credits.Allowance.class)) {
                com_renlenor_mybuilder_features_samples_data_Credits_AllowanceRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.samples.data.Credits.Allowance) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.samples.data.Credits.AllowanceSummaryRealm.class)) {
                com_renlenor_mybuilder_features_samples_data_Credits_AllowanceSummaryRealmRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.samples.data.Credits.AllowanceSummaryRealm) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.samples.data.Credits.Credit.class)) {
                com_renlenor_mybuilder_features_samples_data_Credits_CreditRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.samples.data.Credits.Credit) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.samples.data.Credits.MyshipOrder.class)) {
                com_renlenor_mybuilder_features_samples_data_Credits_MyshipOrderRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.samples.data.Credits.MyshipOrder) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.samples.data.Credits.Distributor.class)) {
                com_renlenor_mybuilder_features_samples_data_Credits_DistributorRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.samples.data.Credits.Distributor) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.samples.data.Sample.class)) {
                com_renlenor_mybuilder_features_samples_data_SampleRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.samples.data.Sample) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.samples.data.AssociatedDrips.class)) {
                com_renlenor_mybuilder_features_samples_data_AssociatedDripsRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.samples.data.AssociatedDrips) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.subscribe.models.SubscribeError.class)) {
                com_renlenor_mybuilder_features_subscribe_models_SubscribeErrorRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.subscribe.models.SubscribeError) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.subscribe.models.SubscribeSuccess.class)) {
                com_renlenor_mybuilder_features_subscribe_models_SubscribeSuccessRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.subscribe.models.SubscribeSuccess) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.subscribe.models.SubscribeAsset.class)) {
                com_renlenor_mybuilder_features_subscribe_models_SubscribeAssetRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.subscribe.models.SubscribeAsset) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.subscribe.models.SubscribeFeature.class)) {
                com_renlenor_mybuilder_features_subscribe_models_SubscribeFeatureRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.subscribe.models.SubscribeFeature) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.subscribe.models.SubscribeResponse.class)) {
                com_renlenor_mybuilder_features_subscribe_models_SubscribeResponseRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.subscribe.models.SubscribeResponse) first, cache);
            } else if (clazz.equals(com.renlenor.mybuilder.features.subscribe.models.SubscribeProduct.class)) {
                com_renlenor_mybuilder_features_subscribe_models_SubscribeProductRealmProxy.insertOrUpdate(realm, (com.renlenor.mybuilder.features.subscribe.models.SubscribeProduct) first, cache);
            } else {
                // An unlisted class throws before the remaining objects are touched. Nothing in
                // the collection is written by this method in that case.
                throw getMissingProxyClassException(clazz);
            }

            // The remaining objects are handed to the proxy of the first object's class together
            if (iterator.hasNext()) {
                // This chain must list exactly the same classes as the single-object chain above,
                // each paired with the same proxy. A class added to only one chain splits the
                // batch: its first object is written, and then the rest throw.
                if (clazz.equals(com.renlenor.mybuilder.features.media_list.data.Banner.class)) {
                    // Every remaining object goes to the proxy chosen for the first object's
                    // class. Nothing here checks the class of the later objects, so the collection
                    // is expected to hold a single model class.
                    com_renlenor_mybuilder_features_media_list_data_BannerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.CreateVideoManager.class)) {
                    com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchStepContainer.class)) {
                    com_renlenor_mybuilder_features_launch_steps_data_launch_step_LaunchStepContainerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchContainer.class)) {
                    com_renlenor_mybuilder_features_launch_steps_data_launch_step_LaunchContainerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchStep.class)) {
                    com_renlenor_mybuilder_features_launch_steps_data_launch_step_LaunchStepRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.data.remote.Translation.class)) {
                    com_renlenor_mybuilder_data_remote_TranslationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.data.remote.AssetSection.class)) {
                    com_renlenor_mybuilder_data_remote_AssetSectionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.data.remote.Asset.class)) {
                    com_renlenor_mybuilder_data_remote_AssetRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.data.remote.notifications.NotificationTrigger.class)) {
                    com_renlenor_mybuilder_data_remote_notifications_NotificationTriggerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.data.remote.markets.Market.class)) {
                    com_renlenor_mybuilder_data_remote_markets_MarketRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.data.local.AssetFavorite.class)) {
                    com_renlenor_mybuilder_data_local_AssetFavoriteRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.data.local.RealmStringMap.class)) {
                    com_renlenor_mybuilder_data_local_RealmStringMapRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.data.local.StringRealm.class)) {
                    com_renlenor_mybuilder_data_local_StringRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.data.local.AssetDownload.class)) {
                    com_renlenor_mybuilder_data_local_AssetDownloadRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.utils.network.RSSItem.class)) {
                    com_renlenor_mybuilder_utils_network_RSSItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.add_media.models.MyMediaItem.class)) {
                    com_renlenor_mybuilder_features_add_media_models_MyMediaItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Detail.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Legs.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_qconnect_LegsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Data.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Ov.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_qconnect_OvRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.RankReportExigo.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_qconnect_RankReportExigoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.VolumesExigo.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_qconnect_VolumesExigoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.ExigoLeg.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_qconnect_ExigoLegRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Volumes.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_qconnect_VolumesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.DeeplinkBanner.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DeeplinkBannerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.Error.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.o2connection.ActiveDownline.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_o2connection_ActiveDownlineRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.o2connection.OrderExigo.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_o2connection_OrderExigoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.o2connection.OrdersExigo.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_o2connection_OrdersExigoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.o2connection.ProfileExigo.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_o2connection_ProfileExigoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.o2connection.DownlineUser.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_o2connection_DownlineUserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.orderhistory.OrdersHistory.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_orderhistory_OrdersHistoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.orderhistory.OrderHistory.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_orderhistory_OrderHistoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.data.VolumeHistoryData.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_data_VolumeHistoryDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.data.MyAutoshipTotal.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_data_MyAutoshipTotalRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.data.KeyValueData.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_data_KeyValueDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.data.ToolsBanner.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_data_ToolsBannerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.data.MyAutoshipData.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_data_MyAutoshipDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.data.AdditionalServicesData.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_data_AdditionalServicesDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.data.NewEnrollmentsData.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_data_NewEnrollmentsDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.Rank.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_RankRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.Widget.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_WidgetRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.items.VolumeHistoryItem.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_items_VolumeHistoryItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.items.ProfileItem.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_items_ProfileItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.items.BannerItem.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_items_BannerItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.items.NewEnrollmentsItem.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_items_NewEnrollmentsItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.items.AdditionalServicesItem.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_items_AdditionalServicesItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.items.MyAutoshipItem.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_items_MyAutoshipItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.vasayo.RankVasayo.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_vasayo_RankVasayoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.vasayo.ProfileVasayo.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_vasayo_ProfileVasayoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.vasayo.VolumesVasayo.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_vasayo_VolumesVasayoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.Leg.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_LegRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.earnings.Commissions.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.earnings.Bonuses.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_earnings_BonusesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.earnings.Earnings61.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_earnings_Earnings61RealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionBonusResponse.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionBonusResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionResponse.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Leaderboard.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_LeaderboardRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Leader.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_LeaderRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Dashboard.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_DashboardRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.MydailyLeg.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.personally.StandardPersonallyEnrolled.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.overview.StandardOverviewPagination.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.overview.StandardOverview.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.orderhistory.StandardOrderHistory.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_orderhistory_StandardOrderHistoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.data.StandardDataDynamic.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_data_StandardDataDynamicRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.StandardTeamBuilderDynamic.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.MonthlyData.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.PersonallyEnrolled.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_PersonallyEnrolledRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.WeeklyActiveRank.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_WeeklyActiveRankRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.StandardLeaderboard.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_StandardLeaderboardRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.product.StandardProductBonus.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_product_StandardProductBonusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.StandardRank.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_general_StandardRankRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.StandardRequirement.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_general_StandardRequirementRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Attributes.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_general_AttributesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Row.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_general_RowRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.TableContent.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Content.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_general_ContentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Header.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_general_HeaderRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Grid.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GridRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.earnings.StandardEarnings.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_earnings_StandardEarningsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphTableDynamic.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphTableDynamicRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphDynamic.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardRankGraphDynamic.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardRankGraphDynamicRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardStatusExtendedRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardCtaSubtileExtended.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardCtaSubtileExtendedRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardTileContainerExtended.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardTileContainerExtendedRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardItemExtended.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardItemExtendedRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardRankExtended.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardRankExtendedRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardRankGraphExtendedDynamic.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardRankGraphExtendedDynamicRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.StandardRankAdvancement.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.TopRowContent.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowContentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.RankAward.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankAwardRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.TopRow.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.TopRowValue.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowValueRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.RankExtended.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.StandardRankAdvancementExtendedDynamic.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementExtendedDynamicRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.QualificationResponse.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_QualificationResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.ArrayOfQualificationResponse.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_ArrayOfQualificationResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.Result.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_ResultRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.PayeeQualificationLegs.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_PayeeQualificationLegsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.RankAdvancement.class)) {
                    com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_RankAdvancementRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.ImageInfo.class)) {
                    com_renlenor_mybuilder_features_add_video_models_ImageInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.CreateAsset.class)) {
                    com_renlenor_mybuilder_features_add_video_models_CreateAssetRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.Color.class)) {
                    com_renlenor_mybuilder_features_add_video_models_ColorRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.VideoStatusMetadata.class)) {
                    com_renlenor_mybuilder_features_add_video_models_VideoStatusMetadataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.MetadataJson.class)) {
                    com_renlenor_mybuilder_features_add_video_models_MetadataJsonRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.CreateVideoInfo.class)) {
                    com_renlenor_mybuilder_features_add_video_models_CreateVideoInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.VideoLocation.class)) {
                    com_renlenor_mybuilder_features_add_video_models_VideoLocationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.Style.class)) {
                    com_renlenor_mybuilder_features_add_video_models_StyleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.VideoStatus.class)) {
                    com_renlenor_mybuilder_features_add_video_models_VideoStatusRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.VideoMetadataJson.class)) {
                    com_renlenor_mybuilder_features_add_video_models_VideoMetadataJsonRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.Attribute.class)) {
                    com_renlenor_mybuilder_features_add_video_models_AttributeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.CreateVideo.class)) {
                    com_renlenor_mybuilder_features_add_video_models_CreateVideoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.Interaction.class)) {
                    com_renlenor_mybuilder_features_add_video_models_InteractionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.add_video.models.Owner.class)) {
                    com_renlenor_mybuilder_features_add_video_models_OwnerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.samples.data.Letter.class)) {
                    com_renlenor_mybuilder_features_samples_data_LetterRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.samples.data.AssociatedDrip.class)) {
                    com_renlenor_mybuilder_features_samples_data_AssociatedDripRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.samples.data.Credits.ProductAllowance.class)) {
                    com_renlenor_mybuilder_features_samples_data_Credits_ProductAllowanceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.samples.data.Credits.ProductExpireDate.class)) {
                    com_renlenor_mybuilder_features_samples_data_Credits_ProductExpireDateRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.samples.data.Credits.MyshipAsset.class)) {
                    com_renlenor_mybuilder_features_samples_data_Credits_MyshipAssetRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.samples.data.Credits.Allowance.class)) {
                    com_renlenor_mybuilder_features_samples_data_Credits_AllowanceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.samples.data.Credits.AllowanceSummaryRealm.class)) {
                    com_renlenor_mybuilder_features_samples_data_Credits_AllowanceSummaryRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.samples.data.Credits.Credit.class)) {
                    com_renlenor_mybuilder_features_samples_data_Credits_CreditRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.samples.data.Credits.MyshipOrder.class)) {
                    com_renlenor_mybuilder_features_samples_data_Credits_MyshipOrderRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.samples.data.Credits.Distributor.class)) {
                    com_renlenor_mybuilder_features_samples_data_Credits_DistributorRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.samples.data.Sample.class)) {
                    com_renlenor_mybuilder_features_samples_data_SampleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.samples.data.AssociatedDrips.class)) {
                    com_renlenor_mybuilder_features_samples_data_AssociatedDripsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.subscribe.models.SubscribeError.class)) {
                    com_renlenor_mybuilder_features_subscribe_models_SubscribeErrorRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.subscribe.models.SubscribeSuccess.class)) {
                    com_renlenor_mybuilder_features_subscribe_models_SubscribeSuccessRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.subscribe.models.SubscribeAsset.class)) {
                    com_renlenor_mybuilder_features_subscribe_models_SubscribeAssetRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.subscribe.models.SubscribeFeature.class)) {
                    com_renlenor_mybuilder_features_subscribe_models_SubscribeFeatureRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.subscribe.models.SubscribeResponse.class)) {
                    com_renlenor_mybuilder_features_subscribe_models_SubscribeResponseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.renlenor.mybuilder.features.subscribe.models.SubscribeProduct.class)) {
                    com_renlenor_mybuilder_features_subscribe_models_SubscribeProductRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // This branch is reached only when the two class lists differ. Any class
                    // missing from both has already thrown in the first chain. Throwing here
                    // leaves the first object written and all the others unwritten.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    // Routes each model class to its generated proxy's JSON create-or-update method.
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Base-class validation runs before the chain, so a bad argument is rejected by the
        // mediator's own check rather than by the first clazz.equals call. Keep it first; every
        // branch below dereferences clazz.
        checkClass(clazz);
        // Matching uses Class.equals, not isAssignableFrom, so a subclass of a listed model never
        // matches its parent's branch and ends in the missing-proxy exception. Because each test
        // is an exact match, at most one branch can fire and the order of branches does not change
        // the result. A second branch for the same class would simply never be reached.
        if (clazz.equals(Banner.class)) {
            // Each proxy is named after the model's full class name, with dots turned into
            // underscores and RealmProxy appended. For example,
            // com.renlenor.mybuilder.features.media_list.data.Banner maps to
            // com_renlenor_mybuilder_features_media_list_data_BannerRealmProxy. clazz.cast
            // turns the proxy's concrete return type into E. It cannot fail here because clazz was
            // just found equal to that model class, and it passes a null result through unchanged.
            return clazz.cast(com_renlenor_mybuilder_features_media_list_data_BannerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CreateVideoManager.class)) {
            // The update flag is passed unchanged to every proxy. The mediator adds no
            // create-or-update logic of its own; how an existing object is treated is left
            // entirely to the chosen proxy.
            return clazz.cast(com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LaunchStepContainer.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_launch_steps_data_launch_step_LaunchStepContainerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LaunchContainer.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_launch_steps_data_launch_step_LaunchContainerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LaunchStep.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_launch_steps_data_launch_step_LaunchStepRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Translation.class)) {
            return clazz.cast(com_renlenor_mybuilder_data_remote_TranslationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AssetSection.class)) {
            return clazz.cast(com_renlenor_mybuilder_data_remote_AssetSectionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Asset.class)) {
            return clazz.cast(com_renlenor_mybuilder_data_remote_AssetRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NotificationTrigger.class)) {
            return clazz.cast(com_renlenor_mybuilder_data_remote_notifications_NotificationTriggerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Market.class)) {
            return clazz.cast(com_renlenor_mybuilder_data_remote_markets_MarketRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AssetFavorite.class)) {
            return clazz.cast(com_renlenor_mybuilder_data_local_AssetFavoriteRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RealmStringMap.class)) {
            return clazz.cast(com_renlenor_mybuilder_data_local_RealmStringMapRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StringRealm.class)) {
            // The same suffix rule applies here: StringRealm becomes StringRealmRealmProxy.
            return clazz.cast(com_renlenor_mybuilder_data_local_StringRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AssetDownload.class)) {
            return clazz.cast(com_renlenor_mybuilder_data_local_AssetDownloadRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RSSItem.class)) {
            // RSSItem sits in utils.network, outside the data and features model packages. It
            // still needs a branch here to be importable from JSON.
            return clazz.cast(com_renlenor_mybuilder_utils_network_RSSItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MyMediaItem.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_add_media_models_MyMediaItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Detail.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Legs.class)) {
            // Legs, Leg, ExigoLeg and MydailyLeg are four separate models, and each has its own
            // branch in this chain.
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_qconnect_LegsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Data.class)) {
            // Data is the qconnect model from the imports. The downline_reporting data package
            // holds other models, but none of them is named Data, so only this class matches here.
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Ov.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_qconnect_OvRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RankReportExigo.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_qconnect_RankReportExigoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VolumesExigo.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_qconnect_VolumesExigoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ExigoLeg.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_qconnect_ExigoLegRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Volumes.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_qconnect_VolumesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DeeplinkBanner.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DeeplinkBannerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.Error.class)) {
            // This model's simple name is Error, and an unimported simple name Error resolves to
            // java.lang.Error, so the class is written out in full in both the comparison and the
            // proxy name. Shortening it to Error.class would compile but test against
            // java.lang.Error, so this branch would never match and the model would fall through
            // to the missing-proxy exception.
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ActiveDownline.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_o2connection_ActiveDownlineRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OrderExigo.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_o2connection_OrderExigoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OrdersExigo.class)) {
            // OrdersExigo is a separate class from OrderExigo above, and each has its own proxy.
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_o2connection_OrdersExigoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProfileExigo.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_o2connection_ProfileExigoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DownlineUser.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_o2connection_DownlineUserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OrdersHistory.class)) {
            // OrdersHistory and OrderHistory differ by one letter but are distinct models, and
            // each is routed to its own proxy.
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_orderhistory_OrdersHistoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OrderHistory.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_orderhistory_OrderHistoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VolumeHistoryData.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_data_VolumeHistoryDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MyAutoshipTotal.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_data_MyAutoshipTotalRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(KeyValueData.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_data_KeyValueDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ToolsBanner.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_data_ToolsBannerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MyAutoshipData.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_data_MyAutoshipDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AdditionalServicesData.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_data_AdditionalServicesDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NewEnrollmentsData.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_data_NewEnrollmentsDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Rank.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_RankRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Widget.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_WidgetRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VolumeHistoryItem.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_items_VolumeHistoryItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProfileItem.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_items_ProfileItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BannerItem.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_items_BannerItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NewEnrollmentsItem.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_items_NewEnrollmentsItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AdditionalServicesItem.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_items_AdditionalServicesItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MyAutoshipItem.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_items_MyAutoshipItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RankVasayo.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_vasayo_RankVasayoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProfileVasayo.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_vasayo_ProfileVasayoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VolumesVasayo.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_vasayo_VolumesVasayoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Leg.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_LegRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Commissions.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Bonuses.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_earnings_BonusesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Earnings61.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_earnings_Earnings61RealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CommissionBonusResponse.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionBonusResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CommissionResponse.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Leaderboard.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_LeaderboardRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Leader.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_LeaderRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Dashboard.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_DashboardRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MydailyLeg.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StandardPersonallyEnrolled.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StandardOverviewPagination.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StandardOverview.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StandardOrderHistory.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_orderhistory_StandardOrderHistoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StandardDataDynamic.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_data_StandardDataDynamicRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StandardTeamBuilderDynamic.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MonthlyData.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PersonallyEnrolled.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_PersonallyEnrolledRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(WeeklyActiveRank.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_WeeklyActiveRankRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StandardLeaderboard.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_StandardLeaderboardRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StandardProductBonus.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_product_StandardProductBonusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StandardRank.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_general_StandardRankRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Graph.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StandardRequirement.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_general_StandardRequirementRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Attributes.class)) {
            // Attributes is the standard.general model, not add_video's Attribute, which is
            // handled further down.
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_general_AttributesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Row.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_general_RowRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Cta.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Pagination.class)) {
            // Pagination from standard.general and StandardOverviewPagination are separate
            // classes. Each is matched only by its own branch.
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TableContent.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Content.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_general_ContentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Header.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_general_HeaderRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Grid.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GridRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StandardEarnings.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_earnings_StandardEarningsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StandardGraphTableDynamic.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphTableDynamicRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StandardGraphDynamic.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StandardRankGraphDynamic.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardRankGraphDynamicRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StandardStatusExtended.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardStatusExtendedRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StandardCtaSubtileExtended.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardCtaSubtileExtendedRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StandardTileContainerExtended.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardTileContainerExtendedRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StandardItemExtended.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardItemExtendedRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StandardRankExtended.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardRankExtendedRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StandardRankGraphExtendedDynamic.class)) {
            // The proxy name follows the package the class is really in.
            // StandardRankGraphExtendedDynamic is imported from standard.graph, so its proxy has
            // no extend_ segment, unlike the standard.graph.extend classes around it. Copying a
            // neighbour's prefix would point at a proxy that does not exist.
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardRankGraphExtendedDynamicRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StandardRankAdvancement.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TopRowContent.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowContentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RankAward.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankAwardRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TopRow.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TopRowValue.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowValueRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RankExtended.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(StandardRankAdvancementExtendedDynamic.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementExtendedDynamicRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(QualificationResponse.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_QualificationResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ArrayOfQualificationResponse.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_ArrayOfQualificationResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Result.class)) {
            // Result is the rankadvance model named in the imports, and only that exact class
            // matches this branch.
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_ResultRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PayeeQualificationLegs.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_PayeeQualificationLegsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RankAdvancement.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_RankAdvancementRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ImageInfo.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_add_video_models_ImageInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CreateAsset.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_add_video_models_CreateAssetRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Color.class)) {
            // Color here is the add_video model named in the imports. A Color class from any other
            // package, such as a platform graphics class, is not equal to it and ends in the
            // exception at the bottom.
            return clazz.cast(com_renlenor_mybuilder_features_add_video_models_ColorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VideoStatusMetadata.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_add_video_models_VideoStatusMetadataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MetadataJson.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_add_video_models_MetadataJsonRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CreateVideoInfo.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_add_video_models_CreateVideoInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VideoLocation.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_add_video_models_VideoLocationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Style.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_add_video_models_StyleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VideoStatus.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_add_video_models_VideoStatusRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VideoMetadataJson.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_add_video_models_VideoMetadataJsonRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Attribute.class)) {
            // Attribute, from add_video, and Attributes, from standard.general, are separate
            // models with separate proxies. Each matches only its own branch.
            return clazz.cast(com_renlenor_mybuilder_features_add_video_models_AttributeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CreateVideo.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_add_video_models_CreateVideoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Interaction.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_add_video_models_InteractionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Owner.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_add_video_models_OwnerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Letter.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_samples_data_LetterRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AssociatedDrip.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_samples_data_AssociatedDripRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProductAllowance.class)) {
            // The package segment Credits keeps its capital letter in the proxy name, giving
            // samples_data_Credits_ProductAllowanceRealmProxy. The other Credits branches below
            // follow the same pattern.
            return clazz.cast(com_renlenor_mybuilder_features_samples_data_Credits_ProductAllowanceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProductExpireDate.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_samples_data_Credits_ProductExpireDateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MyshipAsset.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_samples_data_Credits_MyshipAssetRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Allowance.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_samples_data_Credits_AllowanceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AllowanceSummaryRealm.class)) {
            // The RealmProxy suffix is added even when the model name already ends in Realm, so
            // AllowanceSummaryRealm becomes AllowanceSummaryRealmRealmProxy.
            return clazz.cast(com_renlenor_mybuilder_features_samples_data_Credits_AllowanceSummaryRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Credit.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_samples_data_Credits_CreditRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MyshipOrder.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_samples_data_Credits_MyshipOrderRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Distributor.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_samples_data_Credits_DistributorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Sample.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_samples_data_SampleRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AssociatedDrips.class)) {
            // AssociatedDrips is distinct from AssociatedDrip, and each goes to its own proxy.
            return clazz.cast(com_renlenor_mybuilder_features_samples_data_AssociatedDripsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SubscribeError.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_subscribe_models_SubscribeErrorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SubscribeSuccess.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_subscribe_models_SubscribeSuccessRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SubscribeAsset.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_subscribe_models_SubscribeAssetRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SubscribeFeature.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_subscribe_models_SubscribeFeatureRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SubscribeResponse.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_subscribe_models_SubscribeResponseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SubscribeProduct.class)) {
            return clazz.cast(com_renlenor_mybuilder_features_subscribe_models_SubscribeProductRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // A class reaches this point only if it passed checkClass but equals none of the
            // classes above. Any new model class needs its own branch here, or JSON import for it
            // throws instead of creating an object. The exception is built by the base class and
            // thrown here, so callers get the same failure type as from other mediator lookups.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Builds one object of the requested model type from the JSON at the reader's current
     * position, inside the given realm. The return type is E for whatever class was asked for. An
     * IOException from reading is not caught and propagates to the caller. A class with no
     * matching branch ends in the exception from getMissingProxyClassException rather than a null
     * return.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader) throws IOException{
        // The class check runs before any branch, so a rejected argument fails here rather than
        // being compared against every model type. Whatever checkClass throws reaches the caller
        // unchanged, and no proxy is touched.
        checkClass(clazz);

        // Matching uses Class.equals, so only the exact class object counts, never a superclass or
        // interface. The branches can therefore never overlap, and their order only changes how
        // many comparisons run before a hit. A type near the end, such as SubscribeProduct, is
        // compared against about 138 classes first.
        if (clazz.equals(LaunchContainer.class)) {
            // Each branch hands the same realm and reader to a proxy class whose name is the
            // model's full package path with dots replaced by underscores, then the simple name,
            // then "RealmProxy". For example,
            // features.launch_steps.data.launch_step.LaunchContainer becomes the proxy class
            // com_renlenor_mybuilder_features_launch_steps_data_launch_step_LaunchContainerRealmProxy.
            // Renaming or moving a model class changes the proxy name it must map to here.
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_launch_steps_data_launch_step_LaunchContainerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LaunchStepContainer.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_launch_steps_data_launch_step_LaunchStepContainerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LaunchStep.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_launch_steps_data_launch_step_LaunchStepRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Banner.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_media_list_data_BannerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CreateVideoManager.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Translation.class)) {
            // Translation, AssetSection, Asset, NotificationTrigger and Market come from the
            // data.remote packages. Their proxy names follow those paths, including the nested
            // notifications and markets segments.
            return clazz.cast(io.realm.com_renlenor_mybuilder_data_remote_TranslationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AssetSection.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_data_remote_AssetSectionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Asset.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_data_remote_AssetRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NotificationTrigger.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_data_remote_notifications_NotificationTriggerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Market.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_data_remote_markets_MarketRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AssetFavorite.class)) {
            // The data.local model types start here. Their proxies carry data_local in the path,
            // for example com_renlenor_mybuilder_data_local_AssetFavoriteRealmProxy.
            return clazz.cast(io.realm.com_renlenor_mybuilder_data_local_AssetFavoriteRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RealmStringMap.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_data_local_RealmStringMapRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StringRealm.class)) {
            // The proxy suffix is appended even when the model name already ends in Realm.
            // StringRealm maps to StringRealmRealmProxy, not to StringRealmProxy.
            return clazz.cast(io.realm.com_renlenor_mybuilder_data_local_StringRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AssetDownload.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_data_local_AssetDownloadRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RSSItem.class)) {
            // RSSItem lives under utils.network, not under features or data. Its proxy path is
            // therefore utils_network_RSSItemRealmProxy.
            return clazz.cast(io.realm.com_renlenor_mybuilder_utils_network_RSSItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MyMediaItem.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_add_media_models_MyMediaItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Detail.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DetailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Legs.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_qconnect_LegsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Data.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Ov.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_qconnect_OvRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RankReportExigo.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_qconnect_RankReportExigoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VolumesExigo.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_qconnect_VolumesExigoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ExigoLeg.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_qconnect_ExigoLegRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Volumes.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_qconnect_VolumesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DeeplinkBanner.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DeeplinkBannerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.Error.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ActiveDownline.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_o2connection_ActiveDownlineRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OrderExigo.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_o2connection_OrderExigoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OrdersExigo.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_o2connection_OrdersExigoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProfileExigo.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_o2connection_ProfileExigoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DownlineUser.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_o2connection_DownlineUserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OrdersHistory.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_orderhistory_OrdersHistoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OrderHistory.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_orderhistory_OrderHistoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VolumeHistoryData.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_data_VolumeHistoryDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MyAutoshipTotal.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_data_MyAutoshipTotalRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(KeyValueData.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_data_KeyValueDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ToolsBanner.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_data_ToolsBannerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MyAutoshipData.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_data_MyAutoshipDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AdditionalServicesData.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_data_AdditionalServicesDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NewEnrollmentsData.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_data_NewEnrollmentsDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Rank.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_RankRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Widget.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_WidgetRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VolumeHistoryItem.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_items_VolumeHistoryItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProfileItem.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_items_ProfileItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BannerItem.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_items_BannerItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NewEnrollmentsItem.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_items_NewEnrollmentsItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AdditionalServicesItem.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_items_AdditionalServicesItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MyAutoshipItem.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_items_MyAutoshipItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RankVasayo.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_vasayo_RankVasayoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProfileVasayo.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_vasayo_ProfileVasayoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VolumesVasayo.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_vasayo_VolumesVasayoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Leg.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_LegRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Commissions.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Bonuses.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_earnings_BonusesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Earnings61.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_earnings_Earnings61RealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CommissionBonusResponse.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionBonusResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CommissionResponse.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Leaderboard.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_LeaderboardRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Leader.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_LeaderRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Dashboard.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_DashboardRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MydailyLeg.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StandardPersonallyEnrolled.class)) {
            // The standard subpackages (personally, overview, orderhistory, data, teambuilder,
            // product) each add their own segment to the proxy name. StandardLeaderboard sits
            // directly in standard, so its proxy path stops at models_standard.
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StandardOverviewPagination.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StandardOverview.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StandardOrderHistory.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_orderhistory_StandardOrderHistoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StandardDataDynamic.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_data_StandardDataDynamicRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StandardTeamBuilderDynamic.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MonthlyData.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PersonallyEnrolled.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_PersonallyEnrolledRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(WeeklyActiveRank.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_WeeklyActiveRankRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StandardLeaderboard.class)) {
            // StandardLeaderboard is imported from the standard package itself. Its proxy name has
            // no further subpackage segment after standard.
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_StandardLeaderboardRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StandardProductBonus.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_product_StandardProductBonusRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StandardRank.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_StandardRankRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Graph.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StandardRequirement.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_StandardRequirementRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Attributes.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_AttributesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Row.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_RowRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Cta.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Pagination.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TableContent.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Content.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_ContentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Header.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_HeaderRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Grid.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GridRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StandardEarnings.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_earnings_StandardEarningsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StandardGraphTableDynamic.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphTableDynamicRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StandardGraphDynamic.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StandardRankGraphDynamic.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardRankGraphDynamicRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StandardStatusExtended.class)) {
            // The classes in the graph.extend package carry standard_graph_extend in their proxy
            // names. StandardRankGraphExtendedDynamic, though listed among them, sits one level up
            // in graph, and its proxy path omits extend.
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardStatusExtendedRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StandardCtaSubtileExtended.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardCtaSubtileExtendedRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StandardTileContainerExtended.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardTileContainerExtendedRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StandardItemExtended.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardItemExtendedRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StandardRankExtended.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardRankExtendedRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StandardRankGraphExtendedDynamic.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardRankGraphExtendedDynamicRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StandardRankAdvancement.class)) {
            // The rankadvance types in this block come from standard.rankadvance. The later
            // QualificationResponse, Result, PayeeQualificationLegs and RankAdvancement branches
            // use the separate models.rankadvance package, so the two groups map to different
            // proxy paths.
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TopRowContent.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowContentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RankAward.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankAwardRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TopRow.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TopRowValue.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowValueRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RankExtended.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(StandardRankAdvancementExtendedDynamic.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementExtendedDynamicRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(QualificationResponse.class)) {
            // From here to RankAdvancement the classes come from models.rankadvance, without the
            // standard segment. RankAdvancement and StandardRankAdvancement are separate types
            // with separate proxies.
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_QualificationResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ArrayOfQualificationResponse.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_ArrayOfQualificationResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Result.class)) {
            // Result is the rankadvance class. The short name carries no other meaning here, and
            // its proxy path is models_rankadvance.
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_ResultRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PayeeQualificationLegs.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_PayeeQualificationLegsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RankAdvancement.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_RankAdvancementRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ImageInfo.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_add_video_models_ImageInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CreateAsset.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_add_video_models_CreateAssetRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Color.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_add_video_models_ColorRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VideoStatusMetadata.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_add_video_models_VideoStatusMetadataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MetadataJson.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_add_video_models_MetadataJsonRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CreateVideoInfo.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_add_video_models_CreateVideoInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VideoLocation.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_add_video_models_VideoLocationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Style.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_add_video_models_StyleRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VideoStatus.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_add_video_models_VideoStatusRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VideoMetadataJson.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_add_video_models_VideoMetadataJsonRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Attribute.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_add_video_models_AttributeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CreateVideo.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_add_video_models_CreateVideoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Interaction.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_add_video_models_InteractionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Owner.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_add_video_models_OwnerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Letter.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_samples_data_LetterRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AssociatedDrip.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_samples_data_AssociatedDripRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProductAllowance.class)) {
            // The package segment Credits keeps its capital letter in the proxy name.
            // samples.data.Credits.ProductAllowance becomes
            // ..._samples_data_Credits_ProductAllowanceRealmProxy, so the case must match the
            // package exactly.
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_samples_data_Credits_ProductAllowanceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProductExpireDate.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_samples_data_Credits_ProductExpireDateRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MyshipAsset.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_samples_data_Credits_MyshipAssetRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Allowance.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_samples_data_Credits_AllowanceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AllowanceSummaryRealm.class)) {
            // Same suffix rule as StringRealm: AllowanceSummaryRealm maps to
            // AllowanceSummaryRealmRealmProxy, with the doubled word kept.
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_samples_data_Credits_AllowanceSummaryRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Credit.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_samples_data_Credits_CreditRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MyshipOrder.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_samples_data_Credits_MyshipOrderRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Distributor.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_samples_data_Credits_DistributorRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Sample.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_samples_data_SampleRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AssociatedDrips.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_samples_data_AssociatedDripsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SubscribeError.class)) {
            // The subscribe model types close the chain. A new model type can be added at any
            // point in the chain, because the exact-match checks make position irrelevant to the
            // result.
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_subscribe_models_SubscribeErrorRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SubscribeSuccess.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_subscribe_models_SubscribeSuccessRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SubscribeAsset.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_subscribe_models_SubscribeAssetRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SubscribeFeature.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_subscribe_models_SubscribeFeatureRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SubscribeResponse.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_subscribe_models_SubscribeResponseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SubscribeProduct.class)) {
            return clazz.cast(io.realm.com_renlenor_mybuilder_features_subscribe_models_SubscribeProductRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // This is reached for any class with no equals match above. That includes a subclass
            // of a listed model, since equals never matches a parent. It also includes a model
            // type added to the project without a branch here. Every new persisted type needs its
            // own branch, or JSON creation for it fails here.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Produces a detached copy of realmObject by handing it to the proxy for its model class. This
     * method checks nothing about maxDepth, so zero or negative values go straight to the proxy.
     * The cache map is shared by every proxy call made during one copy, so an object reached twice
     * can map to a single copy.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Managed objects reach this method as instances of a generated proxy subclass, so the
        // model class sits one step up the hierarchy: a Banner proxy gives Banner.class here. A
        // model instance made with new is not a proxy, and a class is never its own superclass, so
        // such an object never matches its own branch and normally falls through to the exception.
        // realmObject must not be null, since getClass() on null throws NullPointerException
        // before any branch is tried.
        Class clazz = realmObject.getClass().getSuperclass();
        // Matching uses exact class equality, not instanceof. A subclass of a listed model
        // therefore never matches its parent's branch, and the order of branches does not change
        // which one wins. The lookup is a linear scan, so a class near the end such as
        // SubscribeProduct is compared against every class before it.
        if (clazz.equals(Banner.class)) {
            // Every branch has this shape. The model is cast to its concrete type for the proxy's
            // static method, and 0 is passed as the depth of this root object. maxDepth and cache
            // are forwarded unchanged, so one cache map serves the whole copy. clazz is a raw
            // Class, so clazz.cast returns Object and the unchecked (E) cast is still needed.
            // clazz.cast does throw ClassCastException here if the proxy hands back an object of
            // some other class.
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_media_list_data_BannerRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.media_list.data.Banner) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CreateVideoManager.class)) {
            // Where a branch sits in the chain affects only how many comparisons run before it,
            // never whether it matches.
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.add_video.models.CreateVideoManager) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LaunchStepContainer.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_launch_steps_data_launch_step_LaunchStepContainerRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchStepContainer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LaunchContainer.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_launch_steps_data_launch_step_LaunchContainerRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchContainer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LaunchStep.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_launch_steps_data_launch_step_LaunchStepRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchStep) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Translation.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_data_remote_TranslationRealmProxy.createDetachedCopy((com.renlenor.mybuilder.data.remote.Translation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AssetSection.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_data_remote_AssetSectionRealmProxy.createDetachedCopy((com.renlenor.mybuilder.data.remote.AssetSection) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Asset.class)) {
            // Asset matches only the remote Asset class. AssetFavorite, AssetDownload,
            // CreateAsset, MyshipAsset and SubscribeAsset each need their own branch.
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_data_remote_AssetRealmProxy.createDetachedCopy((com.renlenor.mybuilder.data.remote.Asset) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NotificationTrigger.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_data_remote_notifications_NotificationTriggerRealmProxy.createDetachedCopy((com.renlenor.mybuilder.data.remote.notifications.NotificationTrigger) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Market.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_data_remote_markets_MarketRealmProxy.createDetachedCopy((com.renlenor.mybuilder.data.remote.markets.Market) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AssetFavorite.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_data_local_AssetFavoriteRealmProxy.createDetachedCopy((com.renlenor.mybuilder.data.local.AssetFavorite) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RealmStringMap.class)) {
            // A leading Realm in the model name also stays as it is: RealmStringMap becomes
            // ..._data_local_RealmStringMapRealmProxy.
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_data_local_RealmStringMapRealmProxy.createDetachedCopy((com.renlenor.mybuilder.data.local.RealmStringMap) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StringRealm.class)) {
            // StringRealm follows the same rule as every other model and becomes
            // StringRealmRealmProxy, with Realm appearing twice in a row.
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_data_local_StringRealmRealmProxy.createDetachedCopy((com.renlenor.mybuilder.data.local.StringRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AssetDownload.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_data_local_AssetDownloadRealmProxy.createDetachedCopy((com.renlenor.mybuilder.data.local.AssetDownload) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RSSItem.class)) {
            // Upper-case runs also carry over as they are: utils.network.RSSItem maps to
            // io.realm.com_renlenor_mybuilder_utils_network_RSSItemRealmProxy.
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_utils_network_RSSItemRealmProxy.createDetachedCopy((com.renlenor.mybuilder.utils.network.RSSItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MyMediaItem.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_add_media_models_MyMediaItemRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.add_media.models.MyMediaItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Detail.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DetailRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Detail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Legs.class)) {
            // Legs differs from the Leg branch only by its final letter and its package, and the
            // two proxies are not interchangeable.
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_qconnect_LegsRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Legs) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Data.class)) {
            // Data is the qconnect model named in the imports. It is a single class, unrelated to
            // the lowercase models.data package whose classes (VolumeHistoryData and others) have
            // their own branches below.
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DataRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Data) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Ov.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_qconnect_OvRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Ov) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RankReportExigo.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_qconnect_RankReportExigoRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.qconnect.RankReportExigo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VolumesExigo.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_qconnect_VolumesExigoRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.qconnect.VolumesExigo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ExigoLeg.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_qconnect_ExigoLegRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.qconnect.ExigoLeg) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Volumes.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_qconnect_VolumesRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Volumes) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DeeplinkBanner.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DeeplinkBannerRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.qconnect.DeeplinkBanner) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.Error.class)) {
            // The cast uses the full name for the same reason. The proxy name follows the usual
            // rule of package dots becoming underscores followed by RealmProxy, giving
            // ..._downline_reporting_models_ErrorRealmProxy.
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.Error) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ActiveDownline.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_o2connection_ActiveDownlineRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.o2connection.ActiveDownline) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OrderExigo.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_o2connection_OrderExigoRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.o2connection.OrderExigo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OrdersExigo.class)) {
            // OrdersExigo and OrderExigo are separate classes, in the same one-letter pattern as
            // the order-history pair.
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_o2connection_OrdersExigoRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.o2connection.OrdersExigo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ProfileExigo.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_o2connection_ProfileExigoRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.o2connection.ProfileExigo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DownlineUser.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_o2connection_DownlineUserRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.o2connection.DownlineUser) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OrdersHistory.class)) {
            // OrdersHistory and OrderHistory differ by one letter, and StandardOrderHistory is a
            // third class. Each branch must name the matching proxy exactly.
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_orderhistory_OrdersHistoryRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.orderhistory.OrdersHistory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OrderHistory.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_orderhistory_OrderHistoryRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.orderhistory.OrderHistory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VolumeHistoryData.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_data_VolumeHistoryDataRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.data.VolumeHistoryData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MyAutoshipTotal.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_data_MyAutoshipTotalRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.data.MyAutoshipTotal) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(KeyValueData.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_data_KeyValueDataRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.data.KeyValueData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ToolsBanner.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_data_ToolsBannerRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.data.ToolsBanner) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MyAutoshipData.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_data_MyAutoshipDataRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.data.MyAutoshipData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AdditionalServicesData.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_data_AdditionalServicesDataRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.data.AdditionalServicesData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NewEnrollmentsData.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_data_NewEnrollmentsDataRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.data.NewEnrollmentsData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Rank.class)) {
            // Rank here is the class directly in downline_reporting.models. StandardRank,
            // RankVasayo, RankExtended and StandardRankExtended are distinct types with branches
            // of their own.
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_RankRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.Rank) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Widget.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_WidgetRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.Widget) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VolumeHistoryItem.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_items_VolumeHistoryItemRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.items.VolumeHistoryItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ProfileItem.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_items_ProfileItemRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.items.ProfileItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BannerItem.class)) {
            // BannerItem, Banner from media_list, ToolsBanner and DeeplinkBanner are four
            // unrelated model classes, each paired with its own proxy.
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_items_BannerItemRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.items.BannerItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NewEnrollmentsItem.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_items_NewEnrollmentsItemRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.items.NewEnrollmentsItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AdditionalServicesItem.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_items_AdditionalServicesItemRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.items.AdditionalServicesItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MyAutoshipItem.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_items_MyAutoshipItemRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.items.MyAutoshipItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RankVasayo.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_vasayo_RankVasayoRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.vasayo.RankVasayo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ProfileVasayo.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_vasayo_ProfileVasayoRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.vasayo.ProfileVasayo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VolumesVasayo.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_vasayo_VolumesVasayoRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.vasayo.VolumesVasayo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Leg.class)) {
            // Leg, Legs (qconnect), ExigoLeg, MydailyLeg and PayeeQualificationLegs are five
            // separate classes. Because equality is exact, each matches only its own branch and
            // proxy.
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_LegRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.Leg) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Commissions.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionsRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.earnings.Commissions) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Bonuses.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_earnings_BonusesRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.earnings.Bonuses) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Earnings61.class)) {
            // Digits in a model name carry over unchanged, so Earnings61 maps to
            // ..._earnings_Earnings61RealmProxy.
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_earnings_Earnings61RealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.earnings.Earnings61) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CommissionBonusResponse.class)) {
            // CommissionBonusResponse and CommissionResponse are distinct classes, and each branch
            // calls only its own proxy.
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionBonusResponseRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionBonusResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CommissionResponse.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Leaderboard.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_LeaderboardRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Leaderboard) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Leader.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_LeaderRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Leader) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Dashboard.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_DashboardRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Dashboard) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MydailyLeg.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.MydailyLeg) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StandardPersonallyEnrolled.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.standard.personally.StandardPersonallyEnrolled) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StandardOverviewPagination.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.standard.overview.StandardOverviewPagination) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StandardOverview.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.standard.overview.StandardOverview) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StandardOrderHistory.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_orderhistory_StandardOrderHistoryRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.standard.orderhistory.StandardOrderHistory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StandardDataDynamic.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_data_StandardDataDynamicRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.standard.data.StandardDataDynamic) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StandardTeamBuilderDynamic.class)) {
            // The teambuilder classes StandardTeamBuilderDynamic, MonthlyData, PersonallyEnrolled
            // and WeeklyActiveRank each need their own branch. Linking one from another does not
            // make the linked class copyable through this chain.
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_StandardTeamBuilderDynamicRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.StandardTeamBuilderDynamic) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MonthlyData.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_MonthlyDataRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.MonthlyData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PersonallyEnrolled.class)) {
            // PersonallyEnrolled from standard.teambuilder is distinct from
            // StandardPersonallyEnrolled in standard.personally.
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_PersonallyEnrolledRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.PersonallyEnrolled) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(WeeklyActiveRank.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_teambuilder_WeeklyActiveRankRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.WeeklyActiveRank) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StandardLeaderboard.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_StandardLeaderboardRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.standard.StandardLeaderboard) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StandardProductBonus.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_product_StandardProductBonusRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.standard.product.StandardProductBonus) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StandardRank.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_StandardRankRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.standard.general.StandardRank) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Graph.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StandardRequirement.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_StandardRequirementRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.standard.general.StandardRequirement) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Attributes.class)) {
            // Attributes from standard.general and Attribute from add_video are different classes.
            // Swapping the two proxy calls would fail at the cast inside the branch.
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_AttributesRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Attributes) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Row.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_RowRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Row) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Cta.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Pagination.class)) {
            // Pagination from standard.general is not StandardOverviewPagination. Each has its own
            // proxy in the same chain.
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TableContent.class)) {
            // TableContent, Content and TopRowContent are three separate classes. Only an exact
            // class match selects this proxy.
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.standard.general.TableContent) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Content.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_ContentRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Content) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Header.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_HeaderRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Header) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Grid.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GridRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Grid) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StandardEarnings.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_earnings_StandardEarningsRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.standard.earnings.StandardEarnings) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StandardGraphTableDynamic.class)) {
            // StandardGraphTableDynamic, StandardGraphDynamic and StandardRankGraphDynamic share a
            // package and a naming pattern but are separate types.
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphTableDynamicRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphTableDynamic) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StandardGraphDynamic.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphDynamic) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StandardRankGraphDynamic.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardRankGraphDynamicRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardRankGraphDynamic) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StandardStatusExtended.class)) {
            // extend is a package segment and appears in the proxy name as _graph_extend_, like
            // any other package name.
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardStatusExtendedRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StandardCtaSubtileExtended.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardCtaSubtileExtendedRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardCtaSubtileExtended) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StandardTileContainerExtended.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardTileContainerExtendedRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardTileContainerExtended) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StandardItemExtended.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardItemExtendedRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardItemExtended) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StandardRankExtended.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardRankExtendedRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardRankExtended) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StandardRankGraphExtendedDynamic.class)) {
            // This class lives in standard.graph, not in standard.graph.extend, so its proxy name
            // has no _extend_ segment. It sits next to the extend branches but must not be given
            // their naming.
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardRankGraphExtendedDynamicRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardRankGraphExtendedDynamic) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StandardRankAdvancement.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.StandardRankAdvancement) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TopRowContent.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowContentRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.TopRowContent) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RankAward.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankAwardRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.RankAward) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TopRow.class)) {
            // TopRow, TopRowContent and TopRowValue are separate classes in standard.rankadvance,
            // each with its own proxy.
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.TopRow) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TopRowValue.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_TopRowValueRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.TopRowValue) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RankExtended.class)) {
            // This RankExtended comes from standard.rankadvance. StandardRankExtended in
            // standard.graph.extend is a different class with a different proxy.
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_RankExtendedRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.RankExtended) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(StandardRankAdvancementExtendedDynamic.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementExtendedDynamicRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.StandardRankAdvancementExtendedDynamic) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(QualificationResponse.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_QualificationResponseRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.QualificationResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ArrayOfQualificationResponse.class)) {
            // ArrayOfQualificationResponse and QualificationResponse are separate classes.
            // Matching one does not match the other.
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_ArrayOfQualificationResponseRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.ArrayOfQualificationResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Result.class)) {
            // Result refers to the rankadvance class named in the imports. The proxy name spells
            // out that package in full as ..._rankadvance_ResultRealmProxy.
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_ResultRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.Result) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PayeeQualificationLegs.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_PayeeQualificationLegsRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.PayeeQualificationLegs) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RankAdvancement.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_RankAdvancementRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.RankAdvancement) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ImageInfo.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_add_video_models_ImageInfoRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.add_video.models.ImageInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CreateAsset.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_add_video_models_CreateAssetRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.add_video.models.CreateAsset) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Color.class)) {
            // Color is whatever class the imports name, here the add_video model. This branch
            // compares against that class only.
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_add_video_models_ColorRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.add_video.models.Color) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VideoStatusMetadata.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_add_video_models_VideoStatusMetadataRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.add_video.models.VideoStatusMetadata) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MetadataJson.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_add_video_models_MetadataJsonRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.add_video.models.MetadataJson) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CreateVideoInfo.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_add_video_models_CreateVideoInfoRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.add_video.models.CreateVideoInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VideoLocation.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_add_video_models_VideoLocationRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.add_video.models.VideoLocation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Style.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_add_video_models_StyleRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.add_video.models.Style) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VideoStatus.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_add_video_models_VideoStatusRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.add_video.models.VideoStatus) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VideoMetadataJson.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_add_video_models_VideoMetadataJsonRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.add_video.models.VideoMetadataJson) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Attribute.class)) {
            // Attribute here is the add_video model, not the standard.general Attributes compared
            // earlier in the chain.
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_add_video_models_AttributeRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.add_video.models.Attribute) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CreateVideo.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_add_video_models_CreateVideoRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.add_video.models.CreateVideo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Interaction.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_add_video_models_InteractionRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.add_video.models.Interaction) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Owner.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_add_video_models_OwnerRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.add_video.models.Owner) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Letter.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_samples_data_LetterRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.samples.data.Letter) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AssociatedDrip.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_samples_data_AssociatedDripRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.samples.data.AssociatedDrip) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ProductAllowance.class)) {
            // The package segment Credits keeps its capital letter in the proxy name, so
            // samples.data.Credits.ProductAllowance maps to
            // ..._samples_data_Credits_ProductAllowanceRealmProxy. Renaming that package changes
            // the name of every proxy class used in the Credits branches.
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_samples_data_Credits_ProductAllowanceRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.samples.data.Credits.ProductAllowance) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ProductExpireDate.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_samples_data_Credits_ProductExpireDateRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.samples.data.Credits.ProductExpireDate) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MyshipAsset.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_samples_data_Credits_MyshipAssetRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.samples.data.Credits.MyshipAsset) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Allowance.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_samples_data_Credits_AllowanceRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.samples.data.Credits.Allowance) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AllowanceSummaryRealm.class)) {
            // RealmProxy is appended to the full class name unchanged, even when the model name
            // already ends in Realm. AllowanceSummaryRealm therefore maps to
            // ..._Credits_AllowanceSummaryRealmRealmProxy.
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_samples_data_Credits_AllowanceSummaryRealmRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.samples.data.Credits.AllowanceSummaryRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Credit.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_samples_data_Credits_CreditRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.samples.data.Credits.Credit) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MyshipOrder.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_samples_data_Credits_MyshipOrderRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.samples.data.Credits.MyshipOrder) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Distributor.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_samples_data_Credits_DistributorRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.samples.data.Credits.Distributor) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Sample.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_samples_data_SampleRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.samples.data.Sample) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AssociatedDrips.class)) {
            // AssociatedDrips and AssociatedDrip are separate classes. The plural one is compared
            // last of the two, but because equality is exact the order does not matter.
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_samples_data_AssociatedDripsRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.samples.data.AssociatedDrips) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SubscribeError.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_subscribe_models_SubscribeErrorRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.subscribe.models.SubscribeError) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SubscribeSuccess.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_subscribe_models_SubscribeSuccessRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.subscribe.models.SubscribeSuccess) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SubscribeAsset.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_subscribe_models_SubscribeAssetRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.subscribe.models.SubscribeAsset) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SubscribeFeature.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_subscribe_models_SubscribeFeatureRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.subscribe.models.SubscribeFeature) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SubscribeResponse.class)) {
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_subscribe_models_SubscribeResponseRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.subscribe.models.SubscribeResponse) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SubscribeProduct.class)) {
            // This is the last branch, so SubscribeProduct is compared only after every other
            // class has failed to match. Anything still unmatched goes to the exception below.
            return (E) clazz.cast(io.realm.com_renlenor_mybuilder_features_subscribe_models_SubscribeProductRealmProxy.createDetachedCopy((com.renlenor.mybuilder.features.subscribe.models.SubscribeProduct) realmObject, 0, maxDepth, cache));
        } else {
            // Any class without a branch above ends here, including a model instance that is not a
            // proxy. The exception that getMissingProxyClassException returns is thrown on this
            // line, so an unsupported type never produces a copy. A new model type needs its own
            // branch above or every copy of it fails here.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Tells Realm whether a model class is an embedded object (owned by a parent, with no life of
     * its own) or a standalone object type. Every branch here returns false, so the method never
     * returns true: it either returns false for a listed class or throws. Matching uses
     * Class.equals, which is an exact identity test, so a subclass of a listed model does not
     * match and falls through to the exception. A null clazz fails with a NullPointerException on
     * the first comparison. The branches are mutually exclusive, so their order changes no result,
     * only how many comparisons a lookup makes.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // A class added to the schema must get a branch in this chain. Without one it reaches the
        // final else and throws, even though the class itself is valid. If a class is ever made
        // embedded, its branch here has to return true to match.
        if (clazz.equals(Banner.class)) {
            return false;
        } else if (clazz.equals(CreateVideoManager.class)) {
            return false;
        } else if(clazz.equals(LaunchStepContainer.class)){
            return false;
        }else if(clazz.equals(LaunchContainer.class)){
            return false;
        }else if(clazz.equals(LaunchStep.class)){
            return false;
        } else if(clazz.equals(Translation.class)){
            return false;
        } else if(clazz.equals(AssetSection.class)){
            return false;
        } else if(clazz.equals(Asset.class)){
            return false;
        } else if(clazz.equals(NotificationTrigger.class)){
            return false;
        } else if(clazz.equals(Market.class)){
            return false;
        } else if(clazz.equals(AssetFavorite.class)){
            return false;
        } else if(clazz.equals(RealmStringMap.class)){
            return false;
        } else if(clazz.equals(StringRealm.class)){
            return false;
        } else if(clazz.equals(AssetDownload.class)){
            return false;
       } else if(clazz.equals(RSSItem.class)){
            return false;
        } else if(clazz.equals(MyMediaItem.class)){
            return false;
        } else if(clazz.equals(Detail.class)){
            return false;
        } else if(clazz.equals(Legs.class)){
            return false;
        } else if(clazz.equals(Data.class)){
            return false;
        } else if(clazz.equals(Ov.class)){
            return false;
        } else if(clazz.equals(RankReportExigo.class)){
            return false;
        } else if(clazz.equals(VolumesExigo.class)){
            return false;
        } else if(clazz.equals(ExigoLeg.class)){
            return false;
        } else if(clazz.equals(Volumes.class)){
            return false;
        } else if(clazz.equals(DeeplinkBanner.class)){
            return false;
        } else if(clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.Error.class)){
            return false;
        } else if(clazz.equals(ActiveDownline.class)){
            return false;
        } else if(clazz.equals(OrderExigo.class)){
            return false;
        } else if(clazz.equals(OrdersExigo.class)){
            return false;
        } else if(clazz.equals(ProfileExigo.class)){
            return false;
        } else if(clazz.equals(DownlineUser.class)){
            return false;
        } else if(clazz.equals(OrdersHistory.class)){
            return false;
        } else if(clazz.equals(OrderHistory.class)){
            return false;
        } else if(clazz.equals(VolumeHistoryData.class)){
            return false;
        } else if(clazz.equals(MyAutoshipTotal.class)){
            return false;
        } else if(clazz.equals(KeyValueData.class)){
            return false;
        } else if(clazz.equals(ToolsBanner.class)){
            return false;
        } else if(clazz.equals(MyAutoshipData.class)){
            return false;
        } else if(clazz.equals(AdditionalServicesData.class)){
            return false;
        } else if(clazz.equals(NewEnrollmentsData.class)){
            return false;
        } else if(clazz.equals(Rank.class)){
            return false;
        } else if(clazz.equals(Widget.class)){
            return false;
        } else if(clazz.equals(VolumeHistoryItem.class)){
            return false;
        } else if(clazz.equals(ProfileItem.class)){
            return false;
        } else if(clazz.equals(BannerItem.class)){
            return false;
        } else if(clazz.equals(NewEnrollmentsItem.class)){
            return false;
        } else if(clazz.equals(AdditionalServicesItem.class)){
            return false;
        } else if(clazz.equals(MyAutoshipItem.class)){
            return false;
        } else if(clazz.equals(RankVasayo.class)){
            return false;
        } else if(clazz.equals(ProfileVasayo.class)){
            return false;
        } else if(clazz.equals(VolumesVasayo.class)){
            return false;
        } else if(clazz.equals(Leg.class)){
            return false;
        } else if(clazz.equals(Commissions.class)){
            return false;
        } else if(clazz.equals(Bonuses.class)){
            return false;
        } else if(clazz.equals(Earnings61.class)){
            return false;
        } else if(clazz.equals(CommissionBonusResponse.class)){
            return false;
        } else if(clazz.equals(CommissionResponse.class)){
            return false;
        } else if(clazz.equals(Leaderboard.class)){
            return false;
        } else if(clazz.equals(Leader.class)){
            return false;
        } else if(clazz.equals(Dashboard.class)){
            return false;
        } else if(clazz.equals(MydailyLeg.class)){
            return false;
        } else if(clazz.equals(StandardPersonallyEnrolled.class)){
            return false;
        } else if(clazz.equals(StandardOverviewPagination.class)){
            return false;
        } else if(clazz.equals(StandardOverview.class)){
            return false;
        } else if(clazz.equals(StandardOrderHistory.class)){
            return false;
        } else if(clazz.equals(StandardDataDynamic.class)){
            return false;
        } else if(clazz.equals(StandardTeamBuilderDynamic.class)){
            return false;
        } else if(clazz.equals(MonthlyData.class)){
            return false;
        } else if(clazz.equals(PersonallyEnrolled.class)){
            return false;
        } else if(clazz.equals(WeeklyActiveRank.class)){
            return false;
        } else if(clazz.equals(StandardLeaderboard.class)){
            return false;
        } else if(clazz.equals(StandardProductBonus.class)){
            return false;
        } else if(clazz.equals(StandardRank.class)){
            return false;
        } else if(clazz.equals(Graph.class)){
            return false;
        } else if(clazz.equals(StandardRequirement.class)){
            return false;
        } else if(clazz.equals(Attributes.class)){
            return false;
        } else if(clazz.equals(Row.class)){
            return false;
        } else if(clazz.equals(Cta.class)){
            return false;
        } else if(clazz.equals(Pagination.class)){
            return false;
        } else if(clazz.equals(TableContent.class)){
            return false;
        } else if(clazz.equals(Content.class)){
            return false;
        } else if(clazz.equals(Header.class)){
            return false;
        } else if(clazz.equals(Grid.class)){
            return false;
        } else if(clazz.equals(StandardEarnings.class)){
            return false;
        } else if(clazz.equals(StandardGraphTableDynamic.class)){
            return false;
        } else if(clazz.equals(StandardGraphDynamic.class)){
            return false;
        }else if(clazz.equals(StandardRankGraphDynamic.class)){
            return false;
        } else if(clazz.equals(StandardStatusExtended.class)){
            return false;
        } else if(clazz.equals(StandardCtaSubtileExtended.class)){
            return false;
        } else if(clazz.equals(StandardTileContainerExtended.class)){
            return false;
        } else if(clazz.equals(StandardItemExtended.class)){
            return false;
        } else if(clazz.equals(StandardRankExtended.class)){
            return false;
        } else if(clazz.equals(StandardRankGraphExtendedDynamic.class)){
            return false;
        } else if(clazz.equals(StandardRankAdvancement.class)){
            return false;
        } else if(clazz.equals(TopRowContent.class)){
            return false;
        } else if(clazz.equals(RankAward.class)){
            return false;
        } else if(clazz.equals(TopRow.class)){
            return false;
        } else if(clazz.equals(TopRowValue.class)){
            return false;
        }else if(clazz.equals(RankExtended.class)){
            return false;
        } else if(clazz.equals(StandardRankAdvancementExtendedDynamic.class)){
            return false;
        } else if(clazz.equals(QualificationResponse.class)){
            return false;
        } else if(clazz.equals(ArrayOfQualificationResponse.class)){
            return false;
        } else if(clazz.equals(Result.class)){
            return false;
        } else if(clazz.equals(PayeeQualificationLegs.class)){
            return false;
        } else if(clazz.equals(RankAdvancement.class)){
            return false;
        } else if(clazz.equals(ImageInfo.class)){
            return false;
        } else if(clazz.equals(CreateAsset.class)){
            return false;
        } else if(clazz.equals(Color.class)){
            return false;
        } else if(clazz.equals(VideoStatusMetadata.class)){
            return false;
        } else if(clazz.equals(MetadataJson.class)){
            return false;
        } else if(clazz.equals(CreateVideoInfo.class)){
            return false;
        } else if(clazz.equals(VideoLocation.class)){
            return false;
        } else if(clazz.equals(Style.class)){
            return false;
        }else if(clazz.equals(VideoStatus.class)){
            return false;
        } else if(clazz.equals(VideoMetadataJson.class)){
            return false;
        } else if(clazz.equals(Attribute.class)){
            return false;
        }else if(clazz.equals(CreateVideo.class)){
            return false;
        }
        else if(clazz.equals(Interaction.class)){
            return false;
        }
        else if(clazz.equals(Owner.class)){
            return false;
        } else if (clazz.equals(Letter.class)) {
            return false;
        } else if (clazz.equals(AssociatedDrip.class)) {
            return false;
        } else if (clazz.equals(ProductAllowance.class)) {
            return false;
        } else if (clazz.equals(ProductExpireDate.class)) {
            return false;
        } else if (clazz.equals(MyshipAsset.class)) {
            return false;
        } else if (clazz.equals(Allowance.class)) {
            return false;
        } else if (clazz.equals(AllowanceSummaryRealm.class)) {
            return false;
        } else if (clazz.equals(Credit.class)) {
            return false;
        } else if (clazz.equals(MyshipOrder.class)) {
            return false;
        } else if (clazz.equals(Distributor.class)) {
            return false;
        } else if (clazz.equals(Sample.class)) {
            return false;
        } else if (clazz.equals(AssociatedDrips.class)) {
            return false;
        } else if (clazz.equals(SubscribeError.class)) {
            return false;
        } else if (clazz.equals(SubscribeSuccess.class)) {
            return false;
        } else if (clazz.equals(SubscribeAsset.class)) {
            return false;
        } else if (clazz.equals(SubscribeFeature.class)) {
            return false;
        } else if (clazz.equals(SubscribeResponse.class)) {
            return false;
        } else if (clazz.equals(SubscribeProduct.class)) {
            return false;
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * The value is fixed, not detected at run time. It reports to Realm that its bytecode
     * transformer was applied to the model classes.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }

    /**
     * Copies an unmanaged object's values into a managed embedded object. No class in this module
     * is embedded, so every path below throws and the method never returns normally. The caller
     * always gets either a not-embedded error or a missing-proxy error.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed object is a proxy subclass, so its superclass is the model class
        Class clazz = managedObject.getClass().getSuperclass();
        // The order of branches does not change the outcome while each class is listed once,
        // because every test is an exact equals on one Class value. The string in each throw is
        // the fully qualified name of the class tested in the same branch; for example,
        // Banner.class pairs with "com.renlenor.mybuilder.features.media_list.data.Banner".
        // Keep the two in step when a class is renamed or moved, or the error names the wrong
        // type.
        if (clazz.equals(Banner.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.media_list.data.Banner");
        } else if (clazz.equals(CreateVideoManager.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.add_video.models.CreateVideoManager");
        } else if (clazz.equals(com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchStepContainer.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchStepContainer");
        } else if (clazz.equals(LaunchContainer.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchContainer");
        } else if (clazz.equals(LaunchStep.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchStep");
        } else if (clazz.equals(Translation.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.data.remote.Translation");
        } else if (clazz.equals(AssetSection.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.data.remote.AssetSection");
        } else if (clazz.equals(Asset.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.data.remote.Asset");
        } else if (clazz.equals(NotificationTrigger.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.data.remote.notifications.NotificationTrigger");
        } else if (clazz.equals(Market.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.data.remote.markets.Market");
        } else if (clazz.equals(AssetFavorite.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.data.local.AssetFavorite");
        } else if (clazz.equals(RealmStringMap.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.data.local.RealmStringMap");
        } else if (clazz.equals(StringRealm.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.data.local.StringRealm");
        } else if (clazz.equals(AssetDownload.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.data.local.AssetDownload");
        } else if (clazz.equals(RSSItem.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.utils.network.RSSItem");
        } else if (clazz.equals(MyMediaItem.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.add_media.models.MyMediaItem");
        } else if (clazz.equals(Detail.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Detail");
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Legs.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Legs");
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Data.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Data");
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Ov.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Ov");
        } else if (clazz.equals(RankReportExigo.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.qconnect.RankReportExigo");
        } else if (clazz.equals(VolumesExigo.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.qconnect.VolumesExigo");
        } else if (clazz.equals(ExigoLeg.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.qconnect.ExigoLeg");
        } else if (clazz.equals(Volumes.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Volumes");
        } else if (clazz.equals(DeeplinkBanner.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.qconnect.DeeplinkBanner");
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.Error.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.Error");
        } else if (clazz.equals(ActiveDownline.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.o2connection.ActiveDownline");
        } else if (clazz.equals(OrderExigo.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.o2connection.OrderExigo");
        } else if (clazz.equals(OrdersExigo.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.o2connection.OrdersExigo");
        } else if (clazz.equals(ProfileExigo.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.o2connection.ProfileExigo");
        } else if (clazz.equals(DownlineUser.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.o2connection.DownlineUser");
        } else if (clazz.equals(OrdersHistory.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.orderhistory.OrdersHistory");
        } else if (clazz.equals(OrderHistory.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.orderhistory.OrderHistory");
        } else if (clazz.equals(VolumeHistoryData.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.data.VolumeHistoryData");
        } else if (clazz.equals(MyAutoshipTotal.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.data.MyAutoshipTotal");
        } else if (clazz.equals(KeyValueData.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.data.KeyValueData");
        } else if (clazz.equals(ToolsBanner.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.data.ToolsBanner");
        } else if (clazz.equals(MyAutoshipData.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.data.MyAutoshipData");
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.data.AdditionalServicesData.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.data.AdditionalServicesData");
        } else if (clazz.equals(NewEnrollmentsData.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.data.NewEnrollmentsData");
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.Rank.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.Rank");
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.Widget.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.Widget");
        } else if (clazz.equals(VolumeHistoryItem.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.items.VolumeHistoryItem");
        } else if (clazz.equals(ProfileItem.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.items.ProfileItem");
        } else if (clazz.equals(BannerItem.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.items.BannerItem");
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.items.NewEnrollmentsItem.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.items.NewEnrollmentsItem");
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.items.AdditionalServicesItem.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.items.AdditionalServicesItem");
        } else if (clazz.equals(MyAutoshipItem.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.items.MyAutoshipItem");
        } else if (clazz.equals(RankVasayo.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.vasayo.RankVasayo");
        } else if (clazz.equals(ProfileVasayo.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.vasayo.ProfileVasayo");
        } else if (clazz.equals(VolumesVasayo.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.vasayo.VolumesVasayo");
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.Leg.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.Leg");
        } else if (clazz.equals(Commissions.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.earnings.Commissions");
        } else if (clazz.equals(Bonuses.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.earnings.Bonuses");
        } else if (clazz.equals(Earnings61.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.earnings.Earnings61");
        } else if (clazz.equals(CommissionBonusResponse.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionBonusResponse");
        } else if (clazz.equals(CommissionResponse.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionResponse");
        } else if (clazz.equals(Leaderboard.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Leaderboard");
        } else if (clazz.equals(Leader.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Leader");
        } else if (clazz.equals(Dashboard.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Dashboard");
        } else if (clazz.equals(MydailyLeg.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.MydailyLeg");
        } else if (clazz.equals(StandardPersonallyEnrolled.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.standard.personally.StandardPersonallyEnrolled");
        } else if (clazz.equals(StandardOverviewPagination.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.standard.overview.StandardOverviewPagination");
        } else if (clazz.equals(StandardOverview.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.standard.overview.StandardOverview");
        } else if (clazz.equals(StandardOrderHistory.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.standard.orderhistory.StandardOrderHistory");
        } else if (clazz.equals(StandardDataDynamic.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.standard.data.StandardDataDynamic");
        } else if (clazz.equals(StandardTeamBuilderDynamic.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.StandardTeamBuilderDynamic");
        } else if (clazz.equals(MonthlyData.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.MonthlyData");
        } else if (clazz.equals(PersonallyEnrolled.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.PersonallyEnrolled");
        } else if (clazz.equals(WeeklyActiveRank.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.standard.teambuilder.WeeklyActiveRank");
        } else if (clazz.equals(StandardLeaderboard.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.standard.StandardLeaderboard");
        } else if (clazz.equals(StandardProductBonus.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.standard.product.StandardProductBonus");
        } else if (clazz.equals(StandardRank.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.standard.general.StandardRank");
        } else if (clazz.equals(Graph.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph");
        } else if (clazz.equals(StandardRequirement.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.standard.general.StandardRequirement");
        } else if (clazz.equals(Attributes.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Attributes");
        } else if (clazz.equals(Row.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Row");
        } else if (clazz.equals(Cta.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta");
        } else if (clazz.equals(Pagination.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination");
        } else if (clazz.equals(TableContent.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.standard.general.TableContent");
        } else if (clazz.equals(Content.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Content");
        } else if (clazz.equals(Header.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Header");
        } else if (clazz.equals(Grid.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Grid");
        } else if (clazz.equals(StandardEarnings.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.standard.earnings.StandardEarnings");
        } else if (clazz.equals(StandardGraphTableDynamic.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphTableDynamic");
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphDynamic.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphDynamic");
        } else if (clazz.equals(StandardRankGraphDynamic.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardRankGraphDynamic");
        } else if (clazz.equals(StandardStatusExtended.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended");
        } else if (clazz.equals(StandardCtaSubtileExtended.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardCtaSubtileExtended");
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardTileContainerExtended.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardTileContainerExtended");
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardItemExtended.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardItemExtended");
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardRankExtended.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardRankExtended");
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardRankGraphExtendedDynamic.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardRankGraphExtendedDynamic");
        } else if (clazz.equals(StandardRankAdvancement.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.StandardRankAdvancement");
        } else if (clazz.equals(TopRowContent.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.TopRowContent");
        } else if (clazz.equals(RankAward.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.RankAward");
        } else if (clazz.equals(TopRow.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.TopRow");
        } else if (clazz.equals(TopRowValue.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.TopRowValue");
        } else if (clazz.equals(RankExtended.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.RankExtended");
        } else if (clazz.equals(com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.StandardRankAdvancementExtendedDynamic.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.StandardRankAdvancementExtendedDynamic");
        } else if (clazz.equals(QualificationResponse.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.QualificationResponse");
        } else if (clazz.equals(ArrayOfQualificationResponse.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.ArrayOfQualificationResponse");
        } else if (clazz.equals(Result.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.Result");
        } else if (clazz.equals(PayeeQualificationLegs.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.PayeeQualificationLegs");
        } else if (clazz.equals(RankAdvancement.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.RankAdvancement");
        } else if (clazz.equals(ImageInfo.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.add_video.models.ImageInfo");
        } else if (clazz.equals(CreateAsset.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.add_video.models.CreateAsset");
        } else if (clazz.equals(Color.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.add_video.models.Color");
        } else if (clazz.equals(VideoStatusMetadata.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.add_video.models.VideoStatusMetadata");
        } else if (clazz.equals(MetadataJson.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.add_video.models.MetadataJson");
        } else if (clazz.equals(CreateVideoInfo.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.add_video.models.CreateVideoInfo");
        } else if (clazz.equals(VideoLocation.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.add_video.models.VideoLocation");
        } else if (clazz.equals(Style.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.add_video.models.Style");
        } else if (clazz.equals(VideoStatus.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.add_video.models.VideoStatus");
        } else if (clazz.equals(VideoMetadataJson.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.add_video.models.VideoMetadataJson");
        } else if (clazz.equals(Attribute.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.add_video.models.Attribute");
        } else if (clazz.equals(CreateVideo.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.add_video.models.CreateVideo");
        } else if (clazz.equals(Interaction.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.add_video.models.Interaction");
        } else if (clazz.equals(Owner.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.add_video.models.Owner");
        } else if (clazz.equals(Letter.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.samples.data.Letter");
        } else if (clazz.equals(AssociatedDrip.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.samples.data.AssociatedDrip");
        } else if (clazz.equals(ProductAllowance.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.samples.data.Credits.ProductAllowance");
        } else if (clazz.equals(ProductExpireDate.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.samples.data.Credits.ProductExpireDate");
        } else if (clazz.equals(MyshipAsset.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.samples.data.Credits.MyshipAsset");
        } else if (clazz.equals(Allowance.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.samples.data.Credits.Allowance");
        } else if (clazz.equals(AllowanceSummaryRealm.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.samples.data.Credits.AllowanceSummaryRealm");
        } else if (clazz.equals(Credit.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.samples.data.Credits.Credit");
        } else if (clazz.equals(MyshipOrder.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.samples.data.Credits.MyshipOrder");
        } else if (clazz.equals(Distributor.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.samples.data.Credits.Distributor");
        } else if (clazz.equals(Sample.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.samples.data.Sample");
        } else if (clazz.equals(AssociatedDrips.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.samples.data.AssociatedDrips");
        } else if (clazz.equals(SubscribeError.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.subscribe.models.SubscribeError");
        } else if (clazz.equals(SubscribeSuccess.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.subscribe.models.SubscribeSuccess");
        } else if (clazz.equals(SubscribeAsset.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.subscribe.models.SubscribeAsset");
        } else if (clazz.equals(SubscribeFeature.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.subscribe.models.SubscribeFeature");
        } else if (clazz.equals(SubscribeResponse.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.subscribe.models.SubscribeResponse");
        } else if (clazz.equals(SubscribeProduct.class)) {
            throw getNotEmbeddedClassException("com.renlenor.mybuilder.features.subscribe.models.SubscribeProduct");
        } else {
            // Reached for any class not listed above, such as a model outside this module. An
            // unmanaged instance passed as the managed object also lands here when its own
            // superclass is not one of the listed classes, because the lookup assumes a proxy
            // subclass.
            throw getMissingProxyClassException(clazz);
        }
    }

}
