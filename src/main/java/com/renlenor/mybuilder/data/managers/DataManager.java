/*
 * Wraps the app's local storage: a default Realm for synced content (assets, samples, sections,
 * markets, translations, notification triggers, reporting widgets, sample credits) and the Room
 * database from AppDatabase for learning progress, reminders and recent contact searches. Each
 * Realm method opens its own default instance, works in it or inside one transaction, copies
 * results out with copyFromRealm and closes the instance in finally, so callers only get detached
 * objects. addAssetsSamplesDrips stamps keys and realm lists on server items, upserts them and
 * prunes stale rows of the same type and tag. Read paths such as getAssets and getSamples then
 * filter by media language, removed flag and market, sort and apply a limit.
 */
package com.renlenor.mybuilder.data.managers;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.data.contracts.Manager;
import com.renlenor.mybuilder.data.database.AppDatabase;
import com.renlenor.mybuilder.data.database.LearnDao;
import com.renlenor.mybuilder.data.database.room.model.RecentContactQuery;
import com.renlenor.mybuilder.data.database.room.model.Reminder;
import com.renlenor.mybuilder.data.local.AssetDownload;
import com.renlenor.mybuilder.data.local.AssetFavorite;
import com.renlenor.mybuilder.data.local.AssetGeneric;
import com.renlenor.mybuilder.data.local.Likeable;
import com.renlenor.mybuilder.data.local.RealmStringMap;
import com.renlenor.mybuilder.data.local.StringRealm;
import com.renlenor.mybuilder.data.remote.Asset;
import com.renlenor.mybuilder.data.remote.AssetSection;
import com.renlenor.mybuilder.data.remote.Translation;
import com.renlenor.mybuilder.data.remote.markets.Market;
import com.renlenor.mybuilder.data.remote.notifications.NotificationTrigger;
import com.renlenor.mybuilder.data.remote.notifications.NotificationTriggers;
import com.renlenor.mybuilder.data.services.ApiService;
import com.renlenor.mybuilder.features.downline_reporting.models.Leg;
import com.renlenor.mybuilder.features.downline_reporting.models.Rank;
import com.renlenor.mybuilder.features.downline_reporting.models.Widget;
import com.renlenor.mybuilder.features.downline_reporting.models.data.AdditionalServicesData;
import com.renlenor.mybuilder.features.downline_reporting.models.data.KeyValueData;
import com.renlenor.mybuilder.features.downline_reporting.models.data.MyAutoshipData;
import com.renlenor.mybuilder.features.downline_reporting.models.data.MyAutoshipTotal;
import com.renlenor.mybuilder.features.downline_reporting.models.data.NewEnrollmentsData;
import com.renlenor.mybuilder.features.downline_reporting.models.data.VolumeHistoryData;
import com.renlenor.mybuilder.features.downline_reporting.models.items.AdditionalServicesItem;
import com.renlenor.mybuilder.features.downline_reporting.models.items.MyAutoshipItem;
import com.renlenor.mybuilder.features.downline_reporting.models.items.NewEnrollmentsItem;
import com.renlenor.mybuilder.features.downline_reporting.models.items.ProfileItem;
import com.renlenor.mybuilder.features.downline_reporting.models.items.VolumeHistoryItem;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.earnings.StandardEarnings;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Header;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Row;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.StandardRank;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.StandardRequirement;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.TableContent;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphDynamic;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphTableDynamic;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardRankGraphDynamic;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.overview.StandardOverviewPagination;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.product.StandardProductBonus;
import com.renlenor.mybuilder.features.learn.models.AwardUserState;
import com.renlenor.mybuilder.features.learn.models.CourseUserState;
import com.renlenor.mybuilder.features.learn.models.LessonUserState;
import com.renlenor.mybuilder.features.learn.models.PathUserState;
import com.renlenor.mybuilder.features.learn.models.QuizAnswerUserState;
import com.renlenor.mybuilder.features.learn.models.QuizUserState;
import com.renlenor.mybuilder.features.media_list.data.AssetsContainer;
import com.renlenor.mybuilder.features.media_list.data.Banner;
import com.renlenor.mybuilder.features.samples.data.Credits.Allowance;
import com.renlenor.mybuilder.features.samples.data.Credits.AllowanceSummaryRealm;
import com.renlenor.mybuilder.features.samples.data.Credits.AllowanceSummaryResponse;
import com.renlenor.mybuilder.features.samples.data.Credits.ProductAllowance;
import com.renlenor.mybuilder.features.samples.data.Credits.ProductExpireDate;
import com.renlenor.mybuilder.features.samples.data.Sample;
import com.renlenor.mybuilder.utils.network.RSSItem;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Function;
import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.HashSet;
import java.util.Set;

public class DataManager implements Manager.DataManager {

	private List<Market> markets;

	@Override
	public void init(Context context) {

	}

	@Override
	public void clear() {

	}

	/**
	 * Upserts one object with insertOrUpdate inside its own transaction. A null model still opens
	 * and commits an empty transaction, and the Realm is closed in finally even when the write
	 * throws.
	 */
	@Override
	public <T extends RealmObject> void addObject(final T model) {
		Realm realm = null;
		try {
			realm = Realm.getDefaultInstance();
			realm.executeTransaction(new Realm.Transaction() {
				@Override
				public void execute(Realm realm) {
					if (model != null) {
						realm.insertOrUpdate(model);
					}
				}
			});
		} finally {
			if (realm != null) {
				realm.close();
			}
		}
	}

	/**
	 * Deletes every Asset row whose key equals assetKey exactly (case-sensitive), not only the
	 * first one. No matching row is not an error; the transaction simply deletes nothing.
	 */
	public void removeTempAsset(final String assetKey) {
		Realm realm = null;
		try {
			realm = Realm.getDefaultInstance();
			realm.executeTransaction(new Realm.Transaction() {
				@Override
				public void execute(Realm realm) {
					realm.where(Asset.class).equalTo("key", assetKey).findAll().deleteAllFromRealm();
				}
			});
		} finally {
			if (realm != null) {
				realm.close();
			}
		}
	}

	/**
	 * Writes the whole list in one transaction, so if one upsert throws the transaction is
	 * cancelled and none of the models are stored. A null list commits an empty transaction.
	 */
	@Override
	public <T extends RealmObject> void addMultipleObjects(final List<T> models) {
		Realm realm = null;
		try {
			realm = Realm.getDefaultInstance();
			realm.executeTransaction(new Realm.Transaction() {
				@Override
				public void execute(Realm realm) {
					if (models != null) {
						for (T model : models) {
							realm.insertOrUpdate(model);
						}
					}
				}
			});
		} finally {
			if (realm != null) {
				realm.close();
			}
		}
	}

	/**
	 * Same single-transaction upsert as the List overload; addSamples calls it with the
	 * LinkedHashSet of samples it has just prepared.
	 */
	@Override
	public <T extends RealmObject> void addMultipleObjects(final Set<T> models) {
		Realm realm = null;
		try {
			realm = Realm.getDefaultInstance();
			realm.executeTransaction(new Realm.Transaction() {
				@Override
				public void execute(Realm realm) {
					for (T model : models) {
						realm.insertOrUpdate(model);
					}
				}
			});
		} finally {
			if (realm != null) {
				realm.close();
			}
		}
	}

	/**
	 * Upserts server assets while carrying over the tags held by the stored row with the same key.
	 * Those tags are handed to the incoming asset through addRealmTagsFromRealmList before
	 * insertOrUpdate overwrites the row. Without that step the tag list set by addAssets from the
	 * server would replace the stored one outright, including the [Played] and [Unplayed] markers
	 * that markAsPlayed and markAsUnplayed write into the tags.
	 */
	public void addMultipleAssets(final Set<Asset> assets) {
		Realm realm = null;
		try {
			realm = Realm.getDefaultInstance();
			realm.executeTransaction(new Realm.Transaction() {
				@Override
				public void execute(Realm realm) {
					for (Asset asset : assets) {
						// The lookup runs inside the same transaction as the upsert, so it sees
						// rows written by earlier iterations of this loop.
						Asset realmAsset = realm.where(Asset.class).equalTo("key", asset.getKey()).findFirst();
						if (realmAsset != null) {
							asset.addRealmTagsFromRealmList(realmAsset.getRealmTags());
						}
						realm.insertOrUpdate(asset);
					}
				}
			});
		} finally {
			if (realm != null) {
				realm.close();
			}
		}
	}

	/**
	 * Wraps the key in a one-element set so it goes through the same rule as addFavorites: a key
	 * already stored is skipped, so adding the same key twice leaves one AssetFavorite row.
	 */
	@Override
	public void addToFavorites(String assetKey) {
		Set<AssetFavorite> favorites = new HashSet<>();
		favorites.add(new AssetFavorite(assetKey));
		addFavorites(favorites);
	}

	/**
	 * Deletes all AssetFavorite rows holding this exact key; the Asset and Sample rows themselves
	 * are not modified here.
	 */
	@Override
	public void removeFromFavorites(final String assetKey) {
		Realm realm = null;
		try {
			realm = Realm.getDefaultInstance();
			realm.executeTransaction(new Realm.Transaction() {
				@Override
				public void execute(Realm realm) {
					realm.where(AssetFavorite.class).equalTo("key", assetKey).findAll().deleteAllFromRealm();
				}
			});
		} finally {
			if (realm != null) {
				realm.close();
			}
		}
	}

	/**
	 * Inserts only keys that have no stored AssetFavorite yet, checked one by one inside the same
	 * transaction, so duplicates from earlier calls never produce a second row. Because existing
	 * rows are skipped rather than upserted, their stored tagged time is kept.
	 */
	private void addFavorites(final Set<AssetFavorite> assets) {
		Realm realm = null;
		try {
			realm = Realm.getDefaultInstance();
			realm.executeTransaction(new Realm.Transaction() {
				@Override
				public void execute(Realm realm) {
					for (AssetFavorite asset : assets) {
						AssetFavorite assetFavorite = realm.where(AssetFavorite.class).equalTo("key", asset.getKey()).findFirst();
						if (assetFavorite == null) {
							realm.insert(asset);
						}
					}
				}
			});
		} finally {
			if (realm != null) {
				realm.close();
			}
		}
	}

	/**
	 * Upserts audio or feed assets while keeping the played flag of the stored row with the same
	 * id. The match is by id rather than by key. Assets with no stored row keep whatever played
	 * value they arrived with.
	 */
	@Override
	public void addAudios(final Set<Asset> assets) {
		Realm realm = null;
		try {
			realm = Realm.getDefaultInstance();
			realm.executeTransaction(new Realm.Transaction() {
				@Override
				public void execute(Realm realm) {
					for (Asset asset : assets) {
						Asset a = realm.where(Asset.class).equalTo("id", asset.getId()).findFirst();
						if (a != null) {
							asset.setPlayed(a.isPLayed());
						}
						realm.insertOrUpdate(asset);
					}
				}
			});
		} finally {
			if (realm != null) {
				realm.close();
			}
		}
	}

	/**
	 * Replaces the banner table: every stored banner is deleted and the new list inserted in one
	 * transaction, so a failure part-way keeps the old set, and an empty list leaves no banners at
	 * all.
	 */
	@Override
	public void addBanners(final List<Banner> banners) {
		Realm realm = null;
		try {
			realm = Realm.getDefaultInstance();
			realm.executeTransaction(new Realm.Transaction() {
				@Override
				public void execute(Realm realm) {
					realm.where(Banner.class).findAll().deleteAllFromRealm();

					for (Banner banner : banners) {
						realm.insertOrUpdate(banner);
					}
				}
			});
		} finally {
			if (realm != null) {
				realm.close();
			}
		}
	}

	/**
	 * Finds the first section whose parsed asset type equals type exactly and returns a detached
	 * copy. Any exception, including a failure to open the Realm, is swallowed and null is
	 * returned.
	 */
	public AssetSection getSectionFromParsedTypeString(String type) {
		AssetSection assetSection = null;
		Realm realm = null;
		try {
			realm = Realm.getDefaultInstance();

			assetSection = realm.where(AssetSection.class).equalTo("mAssetTypeParsed", type).findFirst();
			if (assetSection != null) {
				assetSection = realm.copyFromRealm(assetSection);
			}
		} catch (Exception e) {
			return null;
		} finally {
			if (realm != null) {
				realm.close();
			}
		}

		return assetSection;
	}

	/**
	 * Same lookup as getSectionFromParsedTypeString, but matched against the raw mAssetType value
	 * instead of the parsed one.
	 */
	public AssetSection getSectionFromOriginalTypeString(String type) {
		AssetSection assetSection = null;
		Realm realm = null;
		try {
			realm = Realm.getDefaultInstance();

			assetSection = realm.where(AssetSection.class).equalTo("mAssetType", type).findFirst();
			if (assetSection != null) {
				assetSection = realm.copyFromRealm(assetSection);
			}
		} catch (Exception e) {
			return null;
		} finally {
			if (realm != null) {
				realm.close();
			}
		}

		return assetSection;
	}

	/**
	 * Returns detached copies of every row of clazz. The copy is needed because the Realm is
	 * closed in finally, and managed objects can no longer be read once their Realm is closed.
	 */
	@Override
	public <T extends RealmObject> List<T> getAllItems(Class<T> clazz) {
		Realm realm = null;
		List<T> returnList = new ArrayList<>();
		try {
			realm = Realm.getDefaultInstance();
			RealmResults<T> results = realm.where(clazz).findAll();
			if (results != null) {
				returnList = realm.copyFromRealm(results);
			} else {
				returnList = Collections.emptyList();
			}
		} finally {
			if (realm != null) {
				realm.close();
			}
		}

		return returnList;
	}

	/**
	 * Returns detached copies of the widgets whose is_enabled field holds the text "true". The
	 * comparison is a case-sensitive string match, so any other spelling is left out.
	 */
	public List<Widget> getWidgets() {
		Realm realm = null;
		List<Widget> widgets = null;
		try {
			realm = Realm.getDefaultInstance();
			RealmResults<Widget> widgetRealmResults = realm.where(Widget.class).equalTo("is_enabled", "true").findAll();
			if (widgetRealmResults != null) {
				widgets = realm.copyFromRealm(widgetRealmResults);
			} else {
				widgets = Collections.emptyList();
			}
		} finally {
			if (realm != null) {
				realm.close();
			}
		}

		return widgets;
	}

	/**
	 * Shortcut for a descending sort on column, with no limit.
	 */
	@Override
	public <T extends RealmObject> List<T> getAllItems(Class<T> clazz, String column) {
		return getAllItems(clazz, column, Sort.DESCENDING);
	}

	/**
	 * Descending sort on column, cut to limit rows; a limit of 0 means no cap, as in the
	 * four-argument overload.
	 */
	@Override
	public <T extends RealmObject> List<T> getAllItems(Class<T> clazz, String column, int limit) {
		return getAllItems(clazz, column, Sort.DESCENDING, limit);
	}

	@Override
	public <T extends RealmObject> List<T> getAllItems(Class<T> clazz, String column, Sort sortDirection) {
		Realm realm = null;
		List<T> returnList = new ArrayList<>();
		try {
			realm = Realm.getDefaultInstance();
			RealmResults<T> results = realm.where(clazz).sort(column, sortDirection).findAll();
			if (results != null) {
				returnList = realm.copyFromRealm(results);
			} else {
				returnList = Collections.emptyList();
			}
		} finally {
			if (realm != null) {
				realm.close();
			}
		}

		return returnList;
	}

	/**
	 * Sorts all rows, then copies only the first limit of them when there are more than limit. A
	 * limit of 0 turns the cap off. Example: with 10 sorted rows, limit 3 returns rows 0 to 2,
	 * while limit 0 or limit 12 returns all 10. In the capped branch rows are detached one at a
	 * time, so rows past the limit are never copied.
	 */
	@Override
	public <T extends RealmObject> List<T> getAllItems(Class<T> clazz, String column, Sort sortDirection, int limit) {
		Realm realm = null;
		List<T> returnList = new ArrayList<>();
		try {
			realm = Realm.getDefaultInstance();
			RealmResults<T> results = realm.where(clazz).sort(column, sortDirection).findAll();
			if (results != null) {
				if (results.size() > limit && limit != 0) {
					for (int i = 0; i < limit; i++) {
						if (results.get(i) != null) {
							returnList.add(realm.copyFromRealm(results.get(i)));
						}
					}
				} else {
					returnList = realm.copyFromRealm(results);
				}
			} else {
				returnList = Collections.emptyList();
			}
		} finally {
			if (realm != null) {
				realm.close();
			}
		}

		return returnList;
	}

	/**
	 * Defers getAllItems until subscription, so each subscriber reads the table afresh, opening
	 * and closing the Realm on the thread it subscribes on. An error raised after the subscriber
	 * has disposed can no longer be delivered, so it is only printed.
	 */
	@Override
	public <T extends RealmObject> Observable<List<T>> getAllItemsObservable(final Class<T> clazz) {
		return Observable.create(new ObservableOnSubscribe<List<T>>() {
			@Override
			public void subscribe(ObservableEmitter<List<T>> emitter) {
				try {
					emitter.onNext(getAllItems(clazz));
					emitter.onComplete();
				} catch (Exception e) {
					if (!emitter.isDisposed()) {
						emitter.onError(e);
					} else {
						e.printStackTrace();
					}
				}
			}
		});
	}

	/**
	 * Same deferred pattern as getAllItemsObservable, built on getWidgets so only enabled widgets
	 * are emitted.
	 */
	public Observable<List<Widget>> getWidgetsObservable() {
		return Observable.create(new ObservableOnSubscribe<List<Widget>>() {
			@Override
			public void subscribe(ObservableEmitter<List<Widget>> emitter) {
				try {
					emitter.onNext(getWidgets());
					emitter.onComplete();
				} catch (Exception e) {
					if (!emitter.isDisposed()) {
						emitter.onError(e);
					} else {
						e.printStackTrace();
					}
				}
			}
		});
	}

	/**
	 * Merges sample and asset search hits whose removed value is 0 into one list, samples first,
	 * then sorts by type. When either type is null the comparator treats the pair as equal.
	 * Because Collections.sort is stable, such pairs keep the samples-before-assets order.
	 */
	public List<AssetGeneric> searchAssetsGeneric(String query) {
		List<AssetGeneric> assets = new ArrayList<>();
		for (Sample sample : searchSamples(query)) {
			if (sample.getRemoved() == 0) {
				assets.add(new AssetGeneric(sample));
			}
		}
		for (Asset asset : searchAssets(query)) {
			if (asset.getRemoved() == 0) {
				assets.add(new AssetGeneric(asset));
			}
		}

		Collections.sort(assets, (o1, o2) -> {
			if (o1.getType() != null && o2.getType() != null) {
				return o1.getType().compareTo(o2.getType());
			}
			return 0;
		});

		return assets;
	}

	/**
	 * Two-stage search. First, samples whose title, key or any tag contains query, ignoring case,
	 * are returned. Only when none match is the description searched instead. Example: if one
	 * sample matches by title and another only by description, just the title match comes back.
	 */
	@Override
	public List<Sample> searchSamples(String query) {
		List<Sample> samples = new ArrayList<>();
		try (Realm realm = Realm.getDefaultInstance()) {
			RealmResults<Sample> realmResults = realm.where(Sample.class)
					.contains("title", query, Case.INSENSITIVE).or()
					.contains("key", query, Case.INSENSITIVE).or()
					.contains("realmTags.string", query, Case.INSENSITIVE).findAll();

			// Realm's findAll gives a list; the null test here is only a guard, and the size test
			// alone decides the fallback to description.
			boolean isSearchDescription = realmResults == null || realmResults.size() <= 0;
			if (!isSearchDescription) {
				samples = realm.copyFromRealm(realmResults);
			} else {
				samples = realm.copyFromRealm(realm.where(Sample.class).contains("description", query, Case.INSENSITIVE).findAll());
			}
		}
		return samples;
	}

	@Override
	public List<Asset> searchAssets(String query) {
		List<Asset> assets = new ArrayList<>();
		try (Realm realm = Realm.getDefaultInstance()) {
			RealmResults<Asset> assetRealmResults = realm.where(Asset.class)
					.contains("title", query, Case.INSENSITIVE)
					.or()
					.contains("key", query, Case.INSENSITIVE)
					.or()
					.contains("realmTags.string", query, Case.INSENSITIVE)
					.findAll();

			// Same two-stage rule as searchSamples: the description is searched only when no
			// title, key or tag matched.
			boolean isSearchDescription = assetRealmResults == null || assetRealmResults.size() <= 0;
			if (isSearchDescription) {
				assetRealmResults = realm.where(Asset.class)
						.contains("description", query, Case.INSENSITIVE)
						.findAll();

			}

			// Filter assets by allowed languages
			if (assetRealmResults != null) {
				// Keeps assets whose languages include the current media language, plus
				// livestreams that list no language at all. A livestream that lists only another
				// language is dropped. Removed and market flags are not checked on this path.
				assetRealmResults = assetRealmResults.where().contains("realmLanguages.string", AppConfigManager.MEDIA_LANGUAGE_ID())
						.or().beginGroup().contains("type", "livestream")
						.and().isEmpty("realmLanguages.string").endGroup().findAll();
			}

			// Returning early skips copyFromRealm when nothing survived the filters; the
			// try-with-resources still closes the Realm.
			if (assetRealmResults == null || assetRealmResults.size() == 0)
				return assets;

			assets = realm.copyFromRealm(assetRealmResults);
		}
		return assets;
	}

	/**
	 * Emits the stored sections that have something to show, testing them one by one against a
	 * single Realm opened for the whole loop. A section tagged My Tools whose type is none of the
	 * special types is always kept. Likes sections are tested through getFavoriteAssets, downloads
	 * through getDownloadedAssets (which also writes download state), and myship_asset through
	 * getSamples with no limit.
	 */
	@Override
	public Single<List<AssetSection>> getAssetSectionsNonEmpty() {
		return Single.create(new SingleOnSubscribe<List<AssetSection>>() {
			@Override
			public void subscribe(SingleEmitter<List<AssetSection>> emitter) {
				// The section list is read and detached through getAllItems, which opens and
				// closes its own instance, before this loop's Realm is opened.
				List<AssetSection> assetSections = getAllItems(AssetSection.class);
				List<AssetSection> items = new ArrayList<>();

				try (Realm realm = Realm.getDefaultInstance()) {
					for (AssetSection assetSection : assetSections) {
						// Special sections fall through to the generic check when they have no content
						if ("likes".equalsIgnoreCase(assetSection.getAssetTypeLowerCase()) || "my_likes".equalsIgnoreCase(assetSection.getAssetTypeLowerCase())) {
							List<AssetGeneric> favorites = getFavoriteAssets(realm);
							if (favorites != null && !favorites.isEmpty()) {
								items.add(assetSection);
								continue;
							}
						} else if ("downloads".equalsIgnoreCase(assetSection.getAssetTypeLowerCase())) {
							RealmResults<Asset> assets = getDownloadedAssets(realm);
							if (assets != null && !assets.isEmpty()) {
								items.add(assetSection);
								continue;
							}
						} else if ("myship_asset".equalsIgnoreCase(assetSection.getAssetTypeLowerCase())) {
							List<Sample> samples = getSamples(0, assetSection.getTag());
							if (samples != null && !samples.isEmpty()) {
								items.add(assetSection);
								continue;
							}
						} else if ("My Tools".equalsIgnoreCase(assetSection.getTag())) {
							items.add(assetSection);
							continue;
						}

						// Generic check. Type "all" starts from every asset narrowed by the
						// section tag. A type that Asset.isSupported accepts starts from the
						// assets of that type. Any other type leaves assets null, so the section
						// is dropped.
						RealmResults<Asset> assets = null;
						if (assetSection.getAssetTypeLowerCase().equalsIgnoreCase("all")) {
							assets = realm.where(Asset.class).findAll();
							assets = filterByTag(assets, assetSection.getTag());
						} else if (Asset.isSupported(assetSection.getAssetTypeLowerCase())) {
							assets = realm.where(Asset.class)
									.equalTo("type", assetSection.getAssetTypeLowerCase())
									.findAll();
						}

						boolean add = true;
						if (assets != null && !assets.isEmpty()) {
							// Example: a "video" section tagged "Promo" is kept only when at least
							// one video asset has a tag equal to Promo, ignoring case. With no
							// tag, any stored video is enough. For "all" this runs filterByTag a
							// second time on already filtered rows, which leaves them unchanged.
							if (assetSection.getTag() != null && !assetSection.getTag().isEmpty()) {
								// Filter by tag
								assets = filterByTag(assets, assetSection.getTag());

								add = !assets.isEmpty();
							}
						} else {
							add = false;
						}

						if (add) {
							items.add(assetSection);
						}
					}

					// The list is delivered once with every kept section. An exception in any
					// section check sends onError instead, so no partial list is emitted.
					emitter.onSuccess(items);
				} catch (Exception e) {
					if (!emitter.isDisposed()) {
						emitter.onError(e);
					} else {
						e.printStackTrace();
					}
				}
			}
		});
	}

	/**
	 * For myship_asset the result comes from samples only. getSamples with limit 0 returns every
	 * matching sample for the tag, so limit and searchSamples are ignored on this path. Every
	 * other type goes to getAssets.
	 */
	public List<AssetGeneric> getAssetsGeneric(String type, int limit, String tag, boolean searchSamples) {
		List<AssetGeneric> assets = new ArrayList<>();

		if (type.equalsIgnoreCase("myship_asset")) {
			List<Sample> samples = getSamples(0, tag);
			for (Sample sample : samples) {
				assets.add(new AssetGeneric(sample));
			}
			return assets;
		}

		return getAssets(type, limit, tag, searchSamples);
	}

	/**
	 * Builds the item list for one section type. Likes types return the favourites list as it is,
	 * with its own filters and newest-first order and without the limit. Downloads use the rows
	 * stamped by getDownloadedAssets. Supported types read assets ordered by list_order, and
	 * unsupported types read nothing. The survivors are filtered, detached, optionally joined by
	 * tagged samples, sorted and cut to limit.
	 */
	@Override
	public List<AssetGeneric> getAssets(String type, int limit, String tag, boolean searchSamples) {
		List<AssetGeneric> newAssets = new ArrayList<>();
		Realm realm = null;

		boolean isFavorites = "likes".equalsIgnoreCase(type) || "my_likes".equalsIgnoreCase(type);
		boolean isDownloads = "downloads".equalsIgnoreCase(type);
		boolean isMyTools = tag != null && tag.equals("My Tools");

		try {
			realm = Realm.getDefaultInstance();
			List<Asset> assets = new ArrayList<>();
			RealmResults<Asset> assetRealmResults = null;
			if (isFavorites) {
				// Returning inside try still runs the finally block, so the Realm closes after
				// getFavoriteAssets has already detached its results.
				return getFavoriteAssets(realm);
			} else if (isDownloads) {
				assetRealmResults = getDownloadedAssets(realm);
			} else if (Asset.isSupported(type)) {
				if (type.equalsIgnoreCase("all")) {
					assetRealmResults = realm.where(Asset.class).sort("list_order", Sort.ASCENDING).findAll();
				} else {
					assetRealmResults = realm.where(Asset.class)
							.equalTo("type", type).sort("list_order", Sort.ASCENDING).findAll();

					// Types other than "all" and live_video lose assets tagged My Tools, My Media
					// or Private here, before the tag filter runs. Those two types are the only
					// supported types whose results can still contain assets carrying those tags.
					if (!type.equalsIgnoreCase("live_video")) {
						// Filter out my tools assets
						assetRealmResults = excludeMyToolsAssets(assetRealmResults);
					}
				}

				if (tag != null && !tag.isEmpty() && assetRealmResults != null) {
					// Filter by tag
					assetRealmResults = filterByTag(assetRealmResults, tag);

					// My Tools results are re-sorted with the newest created first, and the
					// list-order sort further down is skipped for them.
					if (isMyTools) {
						assetRealmResults = assetRealmResults.sort("created", Sort.DESCENDING);
					}
				}
			}

			// Filter assets by isRemoved, allowed languages, and allowed markets
			if (assetRealmResults != null) {
				// Keeps rows whose languages include the media language, or whose type contains
				// livestream. Unlike searchAssets, there is no check here that a livestream's
				// language list is empty. Rows with removed equal to 1 are dropped.
				assetRealmResults = assetRealmResults.where().contains("realmLanguages.string", AppConfigManager.MEDIA_LANGUAGE_ID())
						.or().contains("type", "livestream").findAll()
						.where().not().equalTo("removed", 1).findAll();

				// An empty MARKET_ID turns the market filter off. Otherwise a row must list that
				// market or list no market at all. Example: with MARKET_ID "m1", an asset for m1
				// and m2 stays, an asset with no markets stays, and an asset for m2 only goes.
				if (!AppConfigManager.MARKET_ID().isEmpty()) {
					assetRealmResults = assetRealmResults.where().contains("realmMarketIds.string", AppConfigManager.MARKET_ID())
							.or().isEmpty("realmMarketIds").findAll();
				}

				assets = realm.copyFromRealm(assetRealmResults);

				for (Asset asset : assets) {
					newAssets.add(new AssetGeneric(asset));
				}
			}
		} finally {
			if (realm != null) {
				realm.close();
			}
		}

		// Tagged samples are appended only when searchSamples is set and the tag is non-empty.
		// Integer.MAX_VALUE as the limit means getSamples never truncates, since no list can be
		// larger.
		if (searchSamples) {
			if (tag != null && !tag.isEmpty()) {
				List<Sample> samples = getSamples(Integer.MAX_VALUE, tag);
				for (Sample sample : samples) {
					newAssets.add(new AssetGeneric(sample));
				}
			}
		}

		// Downloads are ordered newest tag date first and are never cut by the limit. Every other
		// list except My Tools is ordered by ascending list order, which interleaves the appended
		// samples with the assets.
		if (isDownloads) {
			Collections.sort(newAssets, (lhs, rhs) -> Long.compare(rhs.getTagDate(), lhs.getTagDate()));
		} else if (!isMyTools) {
			Collections.sort(newAssets, (object1, object2) -> Integer.compare(object1.getListOrder(), object2.getListOrder()));
		}

		// Example: 12 items with limit 5 keep items 0 to 4, while limit 0 keeps all 12. subList
		// returns a view backed by the sorted list.
		if (newAssets.size() > limit && limit != 0 && !isDownloads) {
			newAssets = newAssets.subList(0, limit);
		}

		return newAssets;
	}

	/**
	 * Remove assets tagged "My Tools", "My Media" or "Private"
	 *
	 * @param assets list of assets
	 * @return list of assets without those tags
	 */
	private <T> RealmResults<T> excludeMyToolsAssets(RealmResults<T> assets) {
		String[] tags = {"My Tools", "My Media", "Private"};
		return assets.where().not().in("realmTags.string", tags).findAll();
	}

	/**
	 * Keeps rows having any tag equal to one of the delimited parts of tag, ignoring case, by
	 * chaining one equalTo per part joined with or(). Example:
	 * "Promo#this_is_the_tag_delimiter#Sale" keeps rows tagged promo or SALE, but not a row tagged
	 * only Promotions.
	 */
	public static <T> RealmResults<T> filterByTag(RealmResults<T> assets, String tag) {
		RealmQuery<T> q = assets.where();

		// A null or empty tag yields no parts, so the query has no condition and every input row
		// comes back. The delimiter contains no regex metacharacters, so split treats it as plain
		// text.
		String[] keywords = TextUtils.isEmpty(tag) ? new String[0] : tag.split("#this_is_the_tag_delimiter#");
		for (int i = 0; i < keywords.length; i++) {
			String keyword = keywords[i];
			if (i != 0) {
				q = q.or();
			}
			q = q.equalTo("realmTags.string", keyword, Case.INSENSITIVE);
		}
		assets = q.findAll();
		return assets;
	}

	/**
	 * Reads samples in ascending list_order, narrows them by tag, then keeps only samples listing
	 * the media language (without the livestream exception of getAssets), not flagged removed, and
	 * matching the market rule. A limitSize of 0 means no cap. Example: 8 matching samples with
	 * limitSize 3 return the first three by list order.
	 */
	public List<Sample> getSamples(int limitSize, String tag) {
		Realm realm = null;
		List<Sample> samples = new ArrayList<>();
		try {
			realm = Realm.getDefaultInstance();

			// load the data
			RealmResults<Sample> results = realm.where(Sample.class).sort("list_order", Sort.ASCENDING).findAll();

			if (tag != null && !tag.isEmpty() && results != null) {
				// Filter by tag
				results = filterByTag(results, tag);
			}

			if (results != null) {
				results = results.where().contains("realmLanguages.string", AppConfigManager.MEDIA_LANGUAGE_ID())
						.findAll()
						.where().not().equalTo("removed", 1).findAll();

				if (!AppConfigManager.MARKET_ID().isEmpty()) {
					results = results.where().contains("realmMarketIds.string", AppConfigManager.MARKET_ID())
							.or().isEmpty("realmMarketIds.string").findAll();
				}

				// Only the first limitSize rows are detached in the capped branch; the rest are
				// never copied.
				if (results.size() > limitSize && limitSize != 0) {
					// return only the first limitSize samples
					for (int i = 0; i < limitSize; i++) {
						Sample result = results.get(i);
						if (result != null) {
							samples.add(realm.copyFromRealm(result));
						}
					}

				} else {
					samples = realm.copyFromRealm(results);
				}
			}
		} finally {
			if (realm != null) {
				realm.close();
			}
		}

		return samples;
	}

	/**
	 * Copies download records onto assets, then returns the managed assets flagged downloaded.
	 * When there are no AssetDownload rows nothing is written and null is returned, so callers
	 * treat null as an empty list. The results are managed, so callers must read them before their
	 * Realm closes.
	 */
	private RealmResults<Asset> getDownloadedAssets(Realm realm) {
		RealmResults<Asset> assetRealmResults = null;
		// Mark assets that have a download record as downloaded
		RealmResults<AssetDownload> assetDownloads = realm.where(AssetDownload.class).findAll();
		if (assetDownloads != null && assetDownloads.size() > 0) {
			// This write runs on the caller's Realm. Realm does not allow nested transactions, so
			// this method must be called outside one, as getAssets and getAssetSectionsNonEmpty
			// do.
			realm.executeTransaction(r -> {
				Map<String, Long> timeStorage = new HashMap<>();
				for (AssetDownload downloadedFile : assetDownloads) {
					Asset realmAsset;
					// A null key is matched case-sensitively, which finds assets whose key is
					// null; any other key is matched ignoring case.
					if (downloadedFile.getKey() == null) {
						realmAsset = r.where(Asset.class).equalTo("key", downloadedFile.getKey(), Case.SENSITIVE).findFirst();
					} else {
						realmAsset = r.where(Asset.class).equalTo("key", downloadedFile.getKey(), Case.INSENSITIVE).findFirst();
					}

					// The matched asset takes the record's path, downloaded = 1 and the record's
					// tag time. The downloads sort in getAssets orders by that tag date.
					if (realmAsset != null) {
						timeStorage.put(downloadedFile.getKey(), downloadedFile.getTimeTagged());
						realmAsset.setDownloadedPath(downloadedFile.getDownloadedPath());
						realmAsset.setDownloaded(1);
						realmAsset.setTimeTagged(timeStorage.get(downloadedFile.getKey()));
					}
				}
			});

			assetRealmResults = realm.where(Asset.class).equalTo("downloaded", 1).findAll();
		}

		return assetRealmResults;
	}

	/**
	 * Collects liked Assets and Samples by the keys stored in AssetFavorite, each stamped with the
	 * time its favourite row holds. Asset and Sample lookups share one key list, so each key
	 * matches whichever kind holds it.
	 */
	private List<AssetGeneric> getFavoriteAssets(Realm realm) {
		RealmResults<AssetFavorite> assetFavorites = realm.where(AssetFavorite.class).findAll();
		List<AssetGeneric> assets = new ArrayList<>();

		if (assetFavorites != null) {
			List<String> keys = new ArrayList<>();
			// The extra "stub" entry keeps the key array passed to in() non-empty when no
			// favourites are stored. It matches nothing unless some row is keyed exactly stub.
			keys.add("stub");
			Map<String, Long> timeMap = new HashMap<>();
			for (AssetFavorite f : assetFavorites) {
				keys.add(f.getKey());
				timeMap.put(f.getKey(), f.getTimeTagged());
			}

			for (Asset a : getFavoritesGeneric(realm, Asset.class, timeMap, keys)) {
				assets.add(new AssetGeneric(a));
			}
			for (Sample a : getFavoritesGeneric(realm, Sample.class, timeMap, keys)) {
				assets.add(new AssetGeneric(a));
			}
		}

		// Newest tag date first, across assets and samples together.
		Collections.sort(assets, (o1, o2) -> Long.compare(o2.getTagDate(), o1.getTagDate()));
		return assets;
	}

	/**
	 * Marks each matched row as liked and copies its favourite time from timeMap, committing that
	 * write on the caller's Realm. It then filters the rows like searchAssets (media language, or
	 * livestream with no languages), drops rows flagged removed, and applies the market rule.
	 */
	@SuppressWarnings("unchecked")
	private <T extends RealmObject & Likeable> List<T> getFavoritesGeneric(Realm realm, Class<T> className, Map<String, Long> timeMap, List<String> keys) {
		RealmResults<T> realmResults = realm.where(className).in("key", keys.toArray(new String[0])).findAll();
		if (realmResults != null) {
			// A manual begin/commit is used here, so this method must be called outside any open
			// transaction on the same Realm.
			realm.beginTransaction();
			for (Likeable l : realmResults) {
				l.setLiked(true);
				l.setTimeTagged(timeMap.get(l.getAssetKey()));
			}
			realm.commitTransaction();

			realmResults = realmResults.where().contains("realmLanguages.string", AppConfigManager.MEDIA_LANGUAGE_ID())
					.or().beginGroup().contains("type", "livestream")
					.and().isEmpty("realmLanguages.string").endGroup()
					.findAll().where().not().equalTo("removed", 1).findAll();

			if (!AppConfigManager.MARKET_ID().isEmpty()) {
				realmResults = realmResults.where().contains("realmMarketIds.string", AppConfigManager.MARKET_ID())
						.or().isEmpty("realmMarketIds").findAll();
			}
		}

		// copyFromRealm detaches the rows so they stay readable after the caller closes its Realm;
		// with null results an empty list is copied instead.
		return realm.copyFromRealm((realmResults == null) ? Collections.emptyList() : realmResults);
	}

	/**
	 * Deletes every stored section in one transaction. Section reads return nothing until the next
	 * sync stores sections again.
	 */
	@Override
	public void clearSections() {
		Realm realm = null;
		try {
			realm = Realm.getDefaultInstance();
			realm.executeTransaction(new Realm.Transaction() {
				@Override
				public void execute(Realm realm) {
					realm.where(AssetSection.class).findAll().deleteAllFromRealm();
				}
			});
		} finally {
			if (realm != null) {
				realm.close();
			}
		}
	}

	/**
	 * Deletes every stored asset in one transaction. Favourite and download records are separate
	 * tables and stay.
	 */
	@Override
	public void clearAssets() {
		Realm realm = null;
		try {
			realm = Realm.getDefaultInstance();
			realm.executeTransaction(new Realm.Transaction() {
				@Override
				public void execute(Realm realm) {
					realm.where(Asset.class).findAll().deleteAllFromRealm();
				}
			});
		} finally {
			if (realm != null) {
				realm.close();
			}
		}
	}

	/**
	 * Deletes every stored sample in one transaction.
	 */
	@Override
	public void clearSamples() {
		Realm realm = null;
		try {
			realm = Realm.getDefaultInstance();
			realm.executeTransaction(new Realm.Transaction() {
				@Override
				public void execute(Realm realm) {
					realm.where(Sample.class).findAll().deleteAllFromRealm();
				}
			});
		} finally {
			if (realm != null) {
				realm.close();
			}
		}
	}

	/**
	 * Deletes the three allowance tables in one transaction: expire dates, then product
	 * allowances, then summaries. Any failure is printed and swallowed, and the transaction is
	 * rolled back. refreshCreditsCount therefore goes on to add the new summary either way.
	 */
	@Override
	public void clearAllowanceSummary() {
		Realm realm = null;
		try {
			realm = Realm.getDefaultInstance();
			realm.executeTransaction(new Realm.Transaction() {
				@Override
				public void execute(Realm realm) {
					realm.delete(ProductExpireDate.class);
					realm.delete(ProductAllowance.class);
					realm.delete(AllowanceSummaryRealm.class);
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (realm != null) {
				realm.close();
			}
		}
	}

	/**
	 * Empties every downline-reporting table — widgets, their items, data rows and the standard
	 * report parts — in one transaction, so either all of them are cleared or none are. A new
	 * reporting model only gets cleared here if it is added to this list.
	 */
	@Override
	public void clearWidgets() {
		Realm realm = null;
		try {
			realm = Realm.getDefaultInstance();
			realm.executeTransaction(new Realm.Transaction() {
				@Override
				public void execute(Realm realm) {
					// The Error model is written with its full name because a plain Error would
					// resolve to java.lang.Error.
					realm.where(com.renlenor.mybuilder.features.downline_reporting.models.Error.class).findAll().deleteAllFromRealm();
					realm.where(Widget.class).findAll().deleteAllFromRealm();
					realm.where(ProfileItem.class).findAll().deleteAllFromRealm();
					realm.where(AdditionalServicesItem.class).findAll().deleteAllFromRealm();
					realm.where(NewEnrollmentsItem.class).findAll().deleteAllFromRealm();
					realm.where(VolumeHistoryItem.class).findAll().deleteAllFromRealm();
					realm.where(MyAutoshipItem.class).findAll().deleteAllFromRealm();
					realm.where(AdditionalServicesData.class).findAll().deleteAllFromRealm();
					realm.where(Rank.class).findAll().deleteAllFromRealm();
					realm.where(Leg.class).findAll().deleteAllFromRealm();
					realm.where(KeyValueData.class).findAll().deleteAllFromRealm();
					realm.where(NewEnrollmentsData.class).findAll().deleteAllFromRealm();
					realm.where(VolumeHistoryData.class).findAll().deleteAllFromRealm();
					realm.where(MyAutoshipData.class).findAll().deleteAllFromRealm();
					realm.where(MyAutoshipTotal.class).findAll().deleteAllFromRealm();
					realm.where(StandardEarnings.class).findAll().deleteAllFromRealm();
					realm.where(StandardGraphDynamic.class).findAll().deleteAllFromRealm();
					realm.where(StandardRankGraphDynamic.class).findAll().deleteAllFromRealm();
					realm.where(StandardGraphTableDynamic.class).findAll().deleteAllFromRealm();
					realm.where(StandardProductBonus.class).findAll().deleteAllFromRealm();
					realm.where(TableContent.class).findAll().deleteAllFromRealm();
					realm.where(Row.class).findAll().deleteAllFromRealm();
					realm.where(Header.class).findAll().deleteAllFromRealm();
					realm.where(StandardRequirement.class).findAll().deleteAllFromRealm();
					realm.where(StandardRank.class).findAll().deleteAllFromRealm();
					realm.where(Pagination.class).findAll().deleteAllFromRealm();
					realm.where(Graph.class).findAll().deleteAllFromRealm();
					realm.where(Cta.class).findAll().deleteAllFromRealm();
					realm.where(StandardOverviewPagination.class).findAll().deleteAllFromRealm();
				}
			});
		} finally {
			if (realm != null) {
				realm.close();
			}
		}
	}

	/**
	 * Returns the image URL of the first section whose parsed type matches, ignoring case unless
	 * type is null. When no section matches, the result is the empty string rather than null.
	 */
	@Override
	public String getSectionImage(String type) {
		String url = "";
		Realm realm = null;
		try {
			realm = Realm.getDefaultInstance();

			AssetSection section;
			if (type == null) {
				section = realm.where(AssetSection.class).equalTo("mAssetTypeParsed", type, Case.SENSITIVE).findFirst();
			} else {
				section = realm.where(AssetSection.class).equalTo("mAssetTypeParsed", type, Case.INSENSITIVE).findFirst();
			}

			if (section != null) {
				section = realm.copyFromRealm(section);
			}

			if (section != null) {
				url = section.getImageUrl();
			}
		} finally {
			if (realm != null) {
				realm.close();
			}
		}

		return url;
	}

	/**
	 * Marks an asset as played in both places it may be stored: the RSS item whose id contains the
	 * asset id, and the Asset row. Tags gain [Played] and lose [Unplayed], so tag-based lists
	 * reflect the state. Returns a detached copy, or null when neither row exists; in that case an
	 * empty transaction is still committed.
	 */
	@Override
	public Asset markAsPlayed(Asset asset) {
		Realm realm = null;
		try {
			realm = Realm.getDefaultInstance();
			Asset assetRealm = realm.where(Asset.class).equalTo("id", asset.getId()).findFirst();
			// A podcast Asset's id is only the tail of its RSS item's id (see Asset(RSSItem)), so the
			// RSS item is found by contains, not equalTo.
			RSSItem rssItem = realm.where(RSSItem.class).contains("id", asset.getId()).findFirst();
			// When only the RSS item exists, an unmanaged Asset is built from it;
			// copyToRealmOrUpdate below then stores it, so the Asset row exists afterwards.
			if (assetRealm == null && rssItem != null) {
				assetRealm = new Asset(rssItem);
			}

			StringRealm played = new StringRealm("[Played]");

			realm.beginTransaction();
			if (rssItem != null) {
				rssItem.setPlayed(true);
				realm.insertOrUpdate(rssItem);
			}

			if (assetRealm != null) {
				assetRealm.setPlayed(true);

				// The contains check keeps [Played] from being added a second time on repeated
				// calls.
				if (!assetRealm.getRealmTags().contains(played)) {
					assetRealm.getRealmTags().add(played);
				}

				StringRealm unplayed = new StringRealm("[Unplayed]");
				if (assetRealm.getRealmTags().contains(unplayed)) {
					assetRealm.getRealmTags().remove(unplayed);
				}

				// copyToRealmOrUpdate saves a newly built asset and returns the managed object;
				// copyFromRealm then detaches it so the returned asset stays readable after close.
				assetRealm = realm.copyToRealmOrUpdate(assetRealm);
				assetRealm = realm.copyFromRealm(assetRealm);
			}

			realm.commitTransaction();
			return assetRealm;
		} finally {
			if (realm != null) {
				realm.close();
			}
		}
	}

	/**
	 * Mirror of markAsPlayed. The played flags become false, [Played] is removed, [Unplayed] is
	 * added once, and a missing Asset is again rebuilt from the RSS item and stored.
	 */
	@Override
	public Asset markAsUnplayed(Asset asset) {
		Realm realm = null;
		try {
			realm = Realm.getDefaultInstance();
			Asset assetRealm = realm.where(Asset.class).equalTo("id", asset.getId()).findFirst();
			RSSItem rssItem = realm.where(RSSItem.class).contains("id", asset.getId()).findFirst();
			if (assetRealm == null && rssItem != null) {
				assetRealm = new Asset(rssItem);
			}

			StringRealm played = new StringRealm("[Played]");
			realm.beginTransaction();
			if (rssItem != null) {
				rssItem.setPlayed(false);
				realm.insertOrUpdate(rssItem);
			}

			if (assetRealm != null) {
				assetRealm.setPlayed(false);

				if (assetRealm.getRealmTags().contains(played)) {
					assetRealm.getRealmTags().remove(played);
				}

				StringRealm unplayed = new StringRealm("[Unplayed]");
				if (!assetRealm.getRealmTags().contains(unplayed)) {
					assetRealm.getRealmTags().add(unplayed);
				}
				assetRealm = realm.copyToRealmOrUpdate(assetRealm);
				assetRealm = realm.copyFromRealm(assetRealm);
			}

			realm.commitTransaction();
			return assetRealm;
		} finally {
			if (realm != null) {
				realm.close();
			}
		}
	}

	/**
	 * Stores one section's server response type by type, in a fixed order, through addAssets and,
	 * for myship_asset, addSamples. Each call prunes only rows of its own type, so the types do
	 * not affect one another.
	 */
	public void addAssetsSamplesDrips(AssetsContainer response, AssetSection section) {
		Set<AssetFavorite> assetFavorites = new LinkedHashSet<>();
		// A section counts as a likes section when its parsed type contains "likes" in any case,
		// e.g. likes or my_likes. Its items are then saved as favourites and nothing is pruned.
		// The favourites set is shared across all calls, so each call re-submits earlier keys,
		// which addFavorites skips.
		boolean isFavorites = section.getAssetTypeParsed().toLowerCase().contains("likes");

		addAssets(assetFavorites, isFavorites, response.getAssets().getAudio(), "audio", section.getTag(), section.getId());
		addAssets(assetFavorites, isFavorites, response.getAssets().getDrip(), "drip", section.getTag(), section.getId());
		addAssets(assetFavorites, isFavorites, response.getAssets().getLink(), "link", section.getTag(), section.getId());
		addAssets(assetFavorites, isFavorites, response.getAssets().getLivestream(), "livestream", section.getTag(), section.getId());
		addSamples(assetFavorites, isFavorites, response.getAssets().getMyshipAsset(), section.getTag());
		addAssets(assetFavorites, isFavorites, response.getAssets().getPanel(), "panel", section.getTag(), section.getId());
		addAssets(assetFavorites, isFavorites, response.getAssets().getPdf(), "pdf", section.getTag(), section.getId());
		addAssets(assetFavorites, isFavorites, response.getAssets().getPresentation(), "presentation", section.getTag(), section.getId());
		addAssets(assetFavorites, isFavorites, response.getAssets().getSurvey(), "survey", section.getTag(), section.getId());
		addAssets(assetFavorites, isFavorites, response.getAssets().getVideo(), "video", section.getTag(), section.getId());
		addAssets(assetFavorites, isFavorites, response.getAssets().getTrainingPdf(), "training_pdf", section.getTag(), section.getId());
		addAssets(assetFavorites, isFavorites, response.getAssets().getTrainingVideo(), "training_video", section.getTag(), section.getId());
		addAssets(assetFavorites, isFavorites, response.getAssets().getLiveVideos(), "live_video", section.getTag(), section.getId());
	}

	/**
	 * Prepares assets that arrive inside a sample. The key becomes the asset id, and the language
	 * and market lists are copied into their realm lists so the getAssets filters can match them.
	 * Type and tags are left as received, and nothing is pruned.
	 */
	public void addAssetsFromSample(List<Asset> assets) {
		for (Asset asset : assets) {
			asset.setKey(asset.getAssetId());
			asset.setRealmLanguages(asset.getLanguages());
			asset.setRealmMarketIds(asset.getMarketIds());
		}

		addMultipleObjects(assets);
	}

	/**
	 * Normalises and stores one typed batch. Each asset gets the type and the key type_id — e.g.
	 * type video with id 7 becomes video_7 — plus realm copies of its languages, markets and tags
	 * so queries can filter on them.
	 */
	private void addAssets(Set<AssetFavorite> assetFavorites, boolean isFavorites, List<Asset> assets, String type, String tag, String id) {
		Set<Asset> uniqueAssets = new LinkedHashSet<>();
		List<String> assetKeys = new ArrayList<>();
		for (Asset asset : assets) {
			asset.setType(type);
			String key = type + "_" + asset.getId();
			asset.setKey(key);
			asset.setRealmLanguages(asset.getLanguages());
			asset.setRealmMarketIds(asset.getMarketIds());
			asset.setRealmTags(asset.getTags());

			if (isFavorites) {
				asset.setFavorited(true);
				assetFavorites.add(new AssetFavorite(asset.getKey()));
			}

			uniqueAssets.add(asset);

			assetKeys.add(key);
		}

		// Audio and feed go through addAudios to keep the played flag. Every other type goes
		// through addMultipleAssets to keep stored tags.
		if (type.equals("audio") || type.equals("feed")) {
			addAudios(uniqueAssets);
		} else {
			addMultipleAssets(uniqueAssets);
		}

		if (isFavorites) {
			addFavorites(assetFavorites);
		}

		// Outside likes sections, a non-empty batch prunes stored rows of this type and tag that
		// are missing from it. An empty batch prunes nothing, so an empty server list keeps the
		// old rows.
		if (assets.size() > 0 && !isFavorites) {
			deleteAllAssetsExcept(assetKeys, type, tag);
		}
	}

	/**
	 * Same flow as addAssets, for samples. Each gets type myship_asset and key myship_asset_<id>
	 * (the prefix getCreditsCount strips again), plus realm copies of letters, languages, markets
	 * and tags. The set is upserted in one call, then either favourites are recorded or stale
	 * samples are pruned.
	 */
	public void addSamples(Set<AssetFavorite> assetFavorites, boolean isFavorites, List<Sample> samples, String tag) {
		Set<Sample> uniqueSamples = new LinkedHashSet<>();
		List<String> assetKeys = new ArrayList<>();
		for (Sample sample : samples) {
			sample.setType("myship_asset");
			String key = "myship_asset" + "_" + sample.getId();
			sample.setKey(key);
			sample.setRealmLetters(sample.getLetters());
			sample.setRealmLanguages(sample.getLanguages());
			sample.setRealmMarketIds(sample.getMarketIds());
			sample.setRealmTags(sample.getTags());

			if (isFavorites) {
				sample.setFavorited(true);
				assetFavorites.add(new AssetFavorite(sample.getKey()));
			}

			uniqueSamples.add(sample);

			assetKeys.add(key);
		}
		addMultipleObjects(uniqueSamples);

		if (isFavorites) {
			addFavorites(assetFavorites);
		}

		if (samples.size() > 0 && !isFavorites) {
			deleteAllSamplesExcept(assetKeys, tag);
		}
	}

	/**
	 * Prunes assets that the latest batch no longer holds. Deleted rows have this type, are not
	 * among assetKeys, and, when tag is non-null, carry a tag equal to it, case-sensitive.
	 * Example: stored video_1, video_2 and video_3 tagged Promo, and a Promo batch of video_1 and
	 * video_3: video_2 is deleted, while a video_4 tagged only Sale is untouched.
	 */
	private static void deleteAllAssetsExcept(final List<String> assetKeys, final String type, String tag) {
		if (assetKeys.size() > 0) {
			Realm realm = null;
			try {
				realm = Realm.getDefaultInstance();
				realm.executeTransaction(new Realm.Transaction() {
					@Override
					public void execute(Realm realm) {
						RealmQuery<Asset> query = realm.where(Asset.class).beginGroup();

						// With a null tag, every asset of this type outside the batch is deleted,
						// whatever tags it carries.
						if (tag != null) {
							query = query.equalTo("realmTags.string", tag).and();
						}

						query.equalTo("type", type).and()
								.not().in("key", assetKeys.toArray(new String[0]))
								.endGroup().findAll()
								.deleteAllFromRealm();
					}
				});
			} finally {
				if (realm != null) {
					realm.close();
				}
			}
		}
	}

	/**
	 * Like deleteAllAssetsExcept, but over all samples, since they share one type.
	 */
	private static void deleteAllSamplesExcept(final List<String> assetKeys, String tag) {
		if (assetKeys.size() > 0) {
			Realm realm = null;
			try {
				realm = Realm.getDefaultInstance();
				realm.executeTransaction(new Realm.Transaction() {
					@Override
					public void execute(Realm realm) {
						RealmQuery<Sample> query = realm.where(Sample.class).beginGroup();
						// The tag test here is a case-sensitive substring match on any tag, so tag
						// Promo also matches a row tagged Promotions.
						if (tag != null) {
							query = query.contains("realmTags.string", tag).and();
						}
						query.not()
								.in("key", assetKeys.toArray(new String[0]))
								.endGroup().findAll()
								.deleteAllFromRealm();
					}
				});
			} finally {
				if (realm != null) {
					realm.close();
				}
			}
		}
	}

	/**
	 * Defers getItem(className, column, value) until subscription. When no row matches, getItem
	 * returns null; RxJava 2 rejects onNext(null), so the subscriber receives a
	 * NullPointerException through onError instead of a value.
	 */
	public <T extends RealmObject> Observable<T> getItemAsObservable(final Class<T> className, final String column, final String value) {
		return Observable.create(new ObservableOnSubscribe<T>() {
			@Override
			public void subscribe(ObservableEmitter<T> emitter) {
				try {
					emitter.onNext(getItem(className, column, value));
					emitter.onComplete();
				} catch (Exception e) {
					if (!emitter.isDisposed()) {
						emitter.onError(e);
					} else {
						e.printStackTrace();
					}
				}
			}
		});
	}

	public AssetGeneric getItem(String type, String key) {
		return new AssetGeneric();
	}

	/**
	 * A null column and null value make the String overload return the first row of the table,
	 * with no sort applied.
	 */
	@Override
	public <T extends RealmObject> T getItem(Class<T> className) {
		return getItem(className, null, (String) null);
	}

	/**
	 * Returns a detached copy of the first row whose column equals columnValue, or of the first
	 * row of the table when column is null. Returns null when nothing matches.
	 */
	@Override
	public <T extends RealmObject> T getItem(Class<T> className, String column, int columnValue) {
		Realm realm = null;
		T item = null;
		try {
			realm = Realm.getDefaultInstance();

			if (column != null) {
				item = realm.where(className).equalTo(column, columnValue).findFirst();
			} else {
				item = realm.where(className).findFirst();
			}

			if (item != null) {
				item = realm.copyFromRealm(item);
			}
		} finally {
			if (realm != null) {
				realm.close();
			}
		}

		return item;
	}

	/**
	 * A null value is compared case-sensitively, which matches rows whose column is null; any
	 * other value matches ignoring case. A null column returns the first row of the table.
	 */
	@Override
	public <T extends RealmObject> T getItem(Class<T> className, String column, String columnValue) {
		Realm realm = null;
		T item = null;
		try {
			realm = Realm.getDefaultInstance();

			if (column != null) {
				if (columnValue == null) {
					item = realm.where(className).equalTo(column, columnValue, Case.SENSITIVE).findFirst();
				} else {
					item = realm.where(className).equalTo(column, columnValue, Case.INSENSITIVE).findFirst();
				}
			} else {
				item = realm.where(className).findFirst();
			}

			if (item != null) {
				item = realm.copyFromRealm(item);
			}
		} finally {
			if (realm != null) {
				realm.close();
			}
		}

		return item;
	}

	/**
	 * Type myship_asset looks the value up among samples; every other type, known or not, looks it
	 * up among assets. Either way, a missing row gives null.
	 */
	public AssetGeneric getAssetGeneric(String type, String column, String columnValue) {
		switch (type) {
			case "myship_asset": {
				Sample sample = getItem(Sample.class, column, columnValue);

				if (sample != null) {
					return new AssetGeneric(sample);
				} else {
					return null;
				}
			}
		}

		Asset asset = getItem(Asset.class, column, columnValue);

		if (asset != null) {
			return new AssetGeneric(asset);
		} else {
			return null;
		}
	}

	/**
	 * Unlike the int and String overloads, any error — for example an unknown column name — is
	 * printed and null is returned instead of throwing.
	 */
	@Override
	public <T extends RealmObject> T getItem(Class<T> className, String column, boolean columnValue) {
		Realm realm = null;
		T item = null;
		try {
			realm = Realm.getDefaultInstance();

			if (column != null) {
				item = realm.where(className).equalTo(column, columnValue).findFirst();
			} else {
				item = realm.where(className).findFirst();
			}

			if (item != null) {
				item = realm.copyFromRealm(item);
			}
		} catch (Exception error) {
			error.printStackTrace();
		} finally {
			if (realm != null) {
				realm.close();
			}
		}

		return item;
	}

	/**
	 * Removes the favourite rows for this exact, case-sensitive key; this is the same deletion as
	 * removeFromFavorites.
	 */
	@Override
	public void deleteFavoriteAsset(final String assetKey) {
		Realm realm = null;
		try {
			realm = Realm.getDefaultInstance();
			realm.executeTransaction(new Realm.Transaction() {
				@Override
				public void execute(Realm realm) {
					realm.where(AssetFavorite.class).equalTo("key", assetKey).findAll().deleteAllFromRealm();
				}
			});
		} finally {
			if (realm != null) {
				realm.close();
			}
		}
	}

	/**
	 * Wipes all local data: every Realm table in one transaction, then every Room table.
	 */
	public static void clearDatabase() {

		Realm realm = null;
		try {
			realm = Realm.getDefaultInstance();
		} catch (IllegalStateException error) {
			// When the default Realm cannot be obtained, the error is printed and the method
			// returns without touching Room either.
			error.printStackTrace();
			return;
		}
		try {
			realm.executeTransaction(new Realm.Transaction() {
				@Override
				public void execute(Realm realm) {
					realm.deleteAll();
				}
			});
		} finally {
			if (realm != null) {
				realm.close();
			}

		}

		// The Room wipe runs on a new thread because Room's clearAllTables refuses to run on the
		// main thread. It may still be running when this method returns.
		new Thread(() -> AppDatabase.Companion.getInstance(App.getInstance()).clearAllTables()).start();
	}

	/**
	 * Both convenience overloads funnel into the key-based version through the AssetGeneric's key.
	 */
	public static void saveDownloadedAsset(final String path, final Asset item) {
		saveDownloadedAsset(path, new AssetGeneric(item));
	}

	public static void saveDownloadedAsset(final String path, final AssetGeneric item) {
		saveDownloadedAsset(path, item.getKey());
	}

	/**
	 * Records a download under id. An AssetDownload row holding the path is upserted, and any
	 * Asset or Sample whose key equals id exactly gets the path and downloaded = 1, all in one
	 * transaction. getDownloadedAssets later re-applies these records by key, ignoring case.
	 */
	public static void saveDownloadedAsset(final String path, final String id) {
		Realm realm = null;
		try {
			realm = Realm.getDefaultInstance();
			realm.executeTransaction(new Realm.Transaction() {
				@Override
				public void execute(Realm realm) {
					AssetDownload realmFile = new AssetDownload(id);
					realmFile.setDownloadedPath(path);

					Asset a = realm.where(Asset.class).equalTo("key", id).findFirst();
					if (a != null) {
						a.setDownloadedPath(path);
						a.setDownloaded(1);
						realm.insertOrUpdate(a);
					}

					Sample sample = realm.where(Sample.class).equalTo("key", id).findFirst();
					if (sample != null) {
						sample.setDownloaded_path(path);
						sample.setDownloaded(1);
						realm.insertOrUpdate(sample);
					}

					realm.insertOrUpdate(realmFile);
				}
			});
		} finally {
			if (realm != null) {
				realm.close();
			}
		}
	}

	/**
	 * Returns a detached copy of the asset whose key matches id ignoring case and whose downloaded
	 * value is 1, or null when there is none.
	 */
	public static Asset getDownloadedAsset(String id) {
		Realm realm = null;
		Asset asset = null;
		try {
			realm = Realm.getDefaultInstance();
			asset = realm.where(Asset.class).equalTo("key", id, Case.INSENSITIVE)
					.equalTo("downloaded", 1).findFirst();
			if (asset != null)
				asset = realm.copyFromRealm(asset);
		} finally {
			if (realm != null)
				realm.close();
		}

		return asset;
	}

	/**
	 * Clears the download state of the Asset with this exact key — downloaded 0 and no path — and
	 * deletes its AssetDownload rows. The asset is looked up before the transaction, but as a
	 * managed object of the same Realm its changes inside the transaction are still saved.
	 */
	public static void deleteDownloadedAsset(final String id) {
		Realm realm = null;
		try {
			realm = Realm.getDefaultInstance();
			final Asset a = realm.where(Asset.class).equalTo("key", id).findFirst();
			realm.executeTransaction(new Realm.Transaction() {
				@Override
				public void execute(Realm realm) {
					if (a != null) {
						a.setDownloaded(0);
						a.setDownloadedPath(null);
						realm.copyToRealmOrUpdate(a);
					}
					realm.where(AssetDownload.class).equalTo("key", id).findAll().deleteAllFromRealm();
				}
			});
		} finally {
			if (realm != null) {
				realm.close();
			}
		}
	}

	/**
	 * Runs on subscription through fromCallable and emits exactly one Market.
	 */
	@Override
	public Observable<Market> addMarkets(List<Market> markets) {

		return Observable.fromCallable(() -> {
			Market defaultMarket = new Market();

			Realm realm = null;
			try {
				realm = Realm.getDefaultInstance();

				for (Market market : markets) {
					// Markets with a null id are skipped. For the rest, the languages map is
					// copied into a RealmList of RealmStringMap key/value pairs so Realm can store
					// it.
					if (market.getId() == null)
						continue;

					RealmList<RealmStringMap> languages = new RealmList<>();
					for (Map.Entry<String, String> entry : market.getLanguages().entrySet()) {
						languages.add(new RealmStringMap(entry.getKey(), entry.getValue()));
					}

					market.setRealmLanguages(languages);

					// If several markets are flagged default, the last one in the list wins. When
					// none is flagged, the new empty Market created above is emitted.
					if (market.isDefault()) {
						defaultMarket = market;
					}

					// Each market is upserted in its own transaction, so a failure part-way keeps
					// the markets already written.
					realm.executeTransaction(realm1 -> realm1.insertOrUpdate(market));
				}
			} finally {
				if (realm != null) {
					realm.close();
				}
			}

			return defaultMarket;
		});
	}

	/**
	 * Sets isDefault to true only on the market whose id equals defaultMarketId and to false on
	 * all others, skipping null ids.
	 */
	@Override
	public void updateDefaultMarket(String defaultMarketId) {

		try (Realm defaultRealm = Realm.getDefaultInstance()) {
			// executeTransactionAsync runs the write on a background Realm, so this method returns
			// before the flags have changed.
			defaultRealm.executeTransactionAsync(realm -> {
				RealmResults<Market> markets1 = realm.where(Market.class).findAll();
				for (Market market : markets1) {
					if (market.getId() == null)
						continue;

					if (market.getId().equals(defaultMarketId)) {
						market.setIsDefault(true);
					} else {
						market.setIsDefault(false);
					}

					realm.insertOrUpdate(market);
				}
			});
		}
	}

	/**
	 * Returns a detached copy of the translation whose id equals id exactly, or null.
	 */
	@Override
	public Translation getTranslation(String id) {

		Realm realm = null;
		Translation translation = null;

		try {
			realm = Realm.getDefaultInstance();
			translation = realm.where(Translation.class).equalTo("id", id).findFirst();
			if (translation != null)
				translation = realm.copyFromRealm(translation);
		} finally {
			if (realm != null) {
				realm.close();
			}
		}

		return translation;
	}

	/** The stored translation of the media (content) language, null when none is stored. */
	public Translation mediaTranslation() {
		return getTranslation(AppConfigManager.MEDIA_LANGUAGE_ID());
	}

	/**
	 * Picks among asset-language translations: the one matching the device language ignoring case,
	 * else en, else the first stored, else null. Example: on a German device with en and fr
	 * stored, en is returned; with only fr stored, fr is.
	 */
	public Translation getDefaultTranslation() {

		Realm realm = null;
		Translation translation = null;
		try {
			realm = Realm.getDefaultInstance();

			RealmResults<Translation> results = realm.where(Translation.class).equalTo("isAssetLanguage", true).findAll();

			String id = Locale.getDefault().getLanguage();

			if (id == null) {
				translation = results.where().equalTo("id", id, Case.SENSITIVE).findFirst();
			} else {
				translation = results.where().equalTo("id", id, Case.INSENSITIVE).findFirst();
			}

			if (translation == null)
				translation = results.where().equalTo("id", "en").findFirst();

			if (translation == null)
				translation = results.where().findFirst();

			if (translation != null)
				translation = realm.copyFromRealm(translation);
		} finally {
			if (realm != null) {
				realm.close();
			}
		}

		return translation;
	}

	/**
	 * Syncs one group of translations with the server map in a single transaction, then emits true
	 * and completes. Each entry is created or retitled. Its asset-language flag is set when
	 * checkAssetLanguage is true; with the flag false, existing rows keep their flag and new ones
	 * get false. Any failure goes to onError.
	 */
	@Override
	public ObservableSource<Boolean> addTranslationsWithStatus(final Map<String, String> languages, final boolean checkAssetLanguage) {
		return Observable.create(emitter -> {

			Realm realm = null;
			try {
				realm = Realm.getDefaultInstance();
				realm.executeTransaction(r -> {

					for (Map.Entry<String, String> languageItem : languages.entrySet()) {
						Translation translation = r.where(Translation.class).equalTo("id", languageItem.getKey()).findFirst();

						if (translation == null) {
							translation = new Translation();
							translation.setId(languageItem.getKey());
							translation.setTitle(languageItem.getValue());
							translation.setAssetLanguage(checkAssetLanguage);
						} else {
							translation.setTitle(languageItem.getValue());
							if (checkAssetLanguage) {
								translation.setAssetLanguage(true);
							}
						}
						r.insertOrUpdate(translation);
					}

					// Deletes rows of the same group (isAssetLanguage equal to checkAssetLanguage)
					// whose id is missing from the map. Example: stored asset languages en and fr,
					// map {en, de}, flag true: en is retitled, de is added and fr is deleted.
					r.where(Translation.class)
							.not()
							.in("id", languages.keySet().toArray(new String[0]))
							.equalTo("isAssetLanguage", checkAssetLanguage)
							.findAll().deleteAllFromRealm();

				});
				emitter.onNext(true);
				emitter.onComplete();
			} catch (Exception error) {
				emitter.onError(error);
			} finally {
				if (realm != null) {
					realm.close();
				}
			}
		});
	}

	/**
	 * Same create-or-retitle pass as addTranslationsWithStatus, without deleting missing ids and
	 * without a completion signal.
	 */
	@Override
	public void addTranslations(final Map<String, String> languages, final boolean checkAssetLanguage) {

		Realm realm = null;
		try {
			realm = Realm.getDefaultInstance();
			realm.executeTransaction(r -> {

				for (Map.Entry<String, String> languageItem : languages.entrySet()) {
					Translation translation = r.where(Translation.class).equalTo("id", languageItem.getKey()).findFirst();

					if (translation == null) {
						translation = new Translation();
						translation.setId(languageItem.getKey());
						translation.setTitle(languageItem.getValue());
						translation.setAssetLanguage(checkAssetLanguage);
						// Only new rows need inserting; existing rows are managed, so the edits in
						// the else branch are saved when the transaction commits.
						r.insertOrUpdate(translation);
					} else {
						translation.setTitle(languageItem.getValue());
						if (checkAssetLanguage) {
							translation.setAssetLanguage(true);
						}
					}
				}
			});
		} finally {
			if (realm != null) {
				realm.close();
			}
		}
	}

	/**
	 * Stores only the translation payload under the given id, creating the row when needed. The
	 * title and asset-language flag of an existing row are left unchanged.
	 */
	@Override
	public void addTranslation(final Translation translation) {

		Realm realm = null;
		try {
			realm = Realm.getDefaultInstance();
			realm.executeTransaction(r -> {
				Translation t = r.where(Translation.class).equalTo("id", translation.getId()).findFirst();
				if (t == null) {
					t = new Translation();
					t.setId(translation.getId());
					t.setTranslation(translation.getTranslation());
					r.insertOrUpdate(t);
				} else {
					t.setTranslation(translation.getTranslation());
				}
			});
		} finally {
			if (realm != null) {
				realm.close();
			}
		}
	}

	@Override
	public Observable<NotificationTriggers> getNotificationTriggers(final ApiService apiService) {

		// Serves triggers from Realm when any are stored and otherwise fetches them from the API.
		// switchMap applies to the one list that getAllItemsObservable emits.
		return getAllItemsObservable(NotificationTrigger.class).switchMap((Function<List<NotificationTrigger>, ObservableSource<NotificationTriggers>>) notificationTriggers -> {
			if (notificationTriggers != null && notificationTriggers.size() > 0) {
				NotificationTriggers triggers = new NotificationTriggers();
				triggers.setNotificationTriggers(notificationTriggers);
				return Observable.just(triggers);
			}

			return apiService.getNotificationTriggers();
		}).map(new Function<NotificationTriggers, NotificationTriggers>() {
			@Override
			public NotificationTriggers apply(NotificationTriggers notificationTriggers) {
				// The result is upserted either way, so triggers read from the cache are rewritten
				// unchanged.
				addMultipleObjects(notificationTriggers.getNotificationTriggers());
				return notificationTriggers;
			}
		});
	}

	/**
	 * Upserts one widget with insertOrUpdate in its own transaction.
	 */
	@Override
	public void addWidget(Widget widget) {

		Realm realm = null;
		try {
			realm = Realm.getDefaultInstance();
			realm.executeTransaction(realm1 -> realm1.insertOrUpdate(widget));
		} finally {
			if (realm != null) {
				realm.close();
			}
		}
	}

	/**
	 * Writes the same featured value onto every stored asset in one transaction. The assets are
	 * managed, so the setter already changes them and insertOrUpdate writes the same values again.
	 */
	@Override
	public void updateAllFeatured(final String featured) {

		try (Realm defaultRealm = Realm.getDefaultInstance()) {
			defaultRealm.executeTransaction(realm -> {
				RealmResults<Asset> assets = realm.where(Asset.class).findAll();
				for (Asset asset : assets) {
					asset.setFeatured(featured);
					realm.insertOrUpdate(asset);
				}
			});
		}
	}

	/**
	 * Returns detached markets sorted by id in ascending string order, so "10" comes before "9".
	 */
	public List<Market> getMarkets() {

		Realm realm = null;
		List<Market> markets = null;
		try {
			realm = Realm.getDefaultInstance();
			markets = realm.where(Market.class).findAll();
			if (markets != null) {
				markets = realm.copyFromRealm(markets);
				Collections.sort(markets, (o1, o2) -> o1.getId().compareTo(o2.getId()));
			}
		} finally {
			if (realm != null) {
				realm.close();
			}
		}

		return markets;
	}

	public int getCreditsCount() {
		return getCreditsCount(null);
	}

	/**
	 * Sums the total field of product allowances. With a key, the myship_asset_ prefix is removed
	 * to get the product id, and the sum covers rows with that id plus rows with a null id.
	 * Example: key myship_asset_42 with rows (42, 2), (null, 3) and (7, 5) gives 5, while no key
	 * sums all rows and gives 10.
	 */
	public int getCreditsCount(String key) {
		Realm realm = null;
		try {
			realm = Realm.getDefaultInstance();

			if (key != null) {
				String id = key.replace("myship_asset_", "");
				RealmResults<ProductAllowance> allowances = realm.where(ProductAllowance.class).findAll();
				return allowances.where().equalTo("id", id).or().isNull("id").sum("total").intValue();
			} else {
				return realm.where(ProductAllowance.class).findAll().sum("total").intValue();
			}

		} finally {
			if (realm != null) {
				realm.close();
			}
		}
	}

	/**
	 * Passes id straight to getCreditsCount, so it expects the prefixed sample key; the count is
	 * emitted once and then the observable completes.
	 */
	public Observable<Integer> getCreditsCountObservable(final String id) {
		return Observable.create(new ObservableOnSubscribe<Integer>() {
			@Override
			public void subscribe(ObservableEmitter<Integer> emitter) {
				try {
					emitter.onNext(getCreditsCount(id));
					emitter.onComplete();
				} catch (Exception e) {
					if (!emitter.isDisposed()) {
						emitter.onError(e);
					} else {
						e.printStackTrace();
					}
				}
			}
		});
	}

	/**
	 * Removes up to count Allowance rows, one per credit, from the front of the unsorted results,
	 * all in one transaction.
	 */
	public void deductCredit(final int count) {
		Realm realm = null;
		try {
			realm = Realm.getDefaultInstance();
			realm.executeTransaction(new Realm.Transaction() {
				@Override
				public void execute(Realm realm) {
					RealmResults<Allowance> allowances = realm.where(Allowance.class).findAll();
					if (allowances != null) {

						// The isEmpty check stops the loop once rows run out. Example: 2 stored
						// rows and count 3 delete both and stop, while a count of 0 or less
						// deletes nothing.
						for (int i = 0; i < count && !allowances.isEmpty(); i++) {
							allowances.deleteFirstFromRealm();
						}
					}
				}
			});

		} finally {
			if (realm != null) {
				realm.close();
			}
		}
	}

	/**
	 * Replaces the stored allowance summary with the one from myship_allowances/summary.json, so the
	 * credit counts read afterwards follow the server.
	 */
	public void refreshCreditsCount(AllowanceSummaryResponse summary) {
		clearAllowanceSummary();
		addObject(summary.getAllowanceSummary().getRealmObject());
	}

	/**
	 * Drops the stored credits of one product (bare id); the credits of any product (null id) stay.
	 */
	public void clearCreditsCount(final String productId) {
		Realm realm = null;
		try {
			realm = Realm.getDefaultInstance();
			realm.executeTransaction(new Realm.Transaction() {
				@Override
				public void execute(Realm realm) {
					realm.where(ProductAllowance.class).equalTo("id", productId).findAll().deleteAllFromRealm();
				}
			});
		} finally {
			if (realm != null) {
				realm.close();
			}
		}
	}

	/**
	 * Like getCreditsCount with a key, but takes the bare product id: it sums the totals of rows
	 * with that id or with a null id.
	 */
	public int getCredits(String productId) {
		Realm realm = null;
		try {
			realm = Realm.getDefaultInstance();

			RealmResults<ProductAllowance> allowances = realm.where(ProductAllowance.class).equalTo("id", productId).or().isNull("id").findAll();
			return allowances.sum("total").intValue();
		} finally {
			if (realm != null) {
				realm.close();
			}
		}
	}

	/**
	 * Deletes every row of clazz in one transaction.
	 */
	public <T extends RealmObject> void clear(Class<T> clazz) {
		Realm realm = null;
		try {
			realm = Realm.getDefaultInstance();
			realm.executeTransaction(new Realm.Transaction() {
				@Override
				public void execute(Realm realm) {
					realm.where(clazz).findAll().deleteAllFromRealm();
				}
			});
		} finally {
			if (realm != null)
				realm.close();
		}
	}

	/**
	 * True when at least one sample or at least one asset of type drip is stored. The removed,
	 * language and market filters are not applied here.
	 */
	public boolean isDripsOrSamplesAvailable() {
		try (Realm realm = Realm.getDefaultInstance()) {
			RealmResults<Sample> samples = realm.where(Sample.class).findAll();
			RealmResults<Asset> dripAssets = realm.where(Asset.class).equalTo("type", "drip").findAll();

			return samples.size() > 0 || dripAssets.size() > 0;
		}
	}

	/**
	 * Each learning-state method fetches the DAO from the AppDatabase singleton on every call and
	 * passes straight through. Methods returning plain values run synchronously on the calling
	 * thread.
	 */
	public void addQuizAnswer(QuizAnswerUserState qa) {
		LearnDao learnDao = AppDatabase.Companion.getInstance(App.getInstance()).learnDao();
		learnDao.upsert(qa);
	}

	public void addQuiz(QuizUserState q) {
		LearnDao learnDao = AppDatabase.Companion.getInstance(App.getInstance()).learnDao();
		learnDao.upsert(q);
	}

	public QuizUserState getQuiz(String quizId) {
		LearnDao learnDao = AppDatabase.Companion.getInstance(App.getInstance()).learnDao();
		return learnDao.getQuiz(quizId);
	}

	public void addLesson(LessonUserState l) {
		LearnDao learnDao = AppDatabase.Companion.getInstance(App.getInstance()).learnDao();
		learnDao.upsert(l);
	}

	public LessonUserState getLessonUserState(String lessonId) {
		LearnDao learnDao = AppDatabase.Companion.getInstance(App.getInstance()).learnDao();
		return learnDao.getLesson(lessonId);
	}

	public void addCourse(CourseUserState c) {
		LearnDao learnDao = AppDatabase.Companion.getInstance(App.getInstance()).learnDao();
		learnDao.upsert(c);
	}

	public void addPath(PathUserState p) {
		LearnDao learnDao = AppDatabase.Companion.getInstance(App.getInstance()).learnDao();
		learnDao.upsert(p);
	}

	public void addAward(AwardUserState a) {
		LearnDao learnDao = AppDatabase.Companion.getInstance(App.getInstance()).learnDao();
		learnDao.upsert(a);
	}

	public CourseUserState getCourseUserState(String courseId) {
		LearnDao learnDao = AppDatabase.Companion.getInstance(App.getInstance()).learnDao();
		return learnDao.getCourse(courseId);
	}

	public PathUserState getPathUserState(String pathId) {
		LearnDao learnDao = AppDatabase.Companion.getInstance(App.getInstance()).learnDao();
		return learnDao.getPath(pathId);
	}

	/**
	 * The LiveData results are run by Room and push a fresh list each time the underlying table
	 * changes while they are observed.
	 */
	public LiveData<List<CourseUserState>> getCourses() {
		LearnDao learnDao = AppDatabase.Companion.getInstance(App.getInstance()).learnDao();
		return learnDao.getCourses();
	}

	public LiveData<List<CourseUserState>> getCourses(String pathId) {
		LearnDao learnDao = AppDatabase.Companion.getInstance(App.getInstance()).learnDao();
		return learnDao.getCourses(pathId);
	}

	public LiveData<List<PathUserState>> getPaths() {
		LearnDao learnDao = AppDatabase.Companion.getInstance(App.getInstance()).learnDao();
		return learnDao.getPaths();
	}

	public LiveData<List<QuizUserState>> getQuizzes(String lessonId) {
		LearnDao learnDao = AppDatabase.Companion.getInstance(App.getInstance()).learnDao();
		return learnDao.getQuizzes(lessonId);
	}

	public LiveData<List<LessonUserState>> getLessons(String courseId) {
		LearnDao learnDao = AppDatabase.Companion.getInstance(App.getInstance()).learnDao();
		return learnDao.getLessons(courseId);
	}

	public LiveData<LessonUserState> getLesson(String lessonId) {
		LearnDao learnDao = AppDatabase.Companion.getInstance(App.getInstance()).learnDao();
		return learnDao.getSingleLesson(lessonId);
	}

	/**
	 * Plain list read synchronously, unlike the LiveData getLessons.
	 */
	public List<LessonUserState> getLessonsList(String courseId) {
		LearnDao learnDao = AppDatabase.Companion.getInstance(App.getInstance()).learnDao();
		return learnDao.getLessonsList(courseId);
	}

	public List<CourseUserState> getCoursesList(String pathId) {
		LearnDao learnDao = AppDatabase.Companion.getInstance(App.getInstance()).learnDao();
		return learnDao.getCoursesList(pathId);
	}

	public List<QuizAnswerUserState> getQuizAnswersList(String questionId, String quizUuid) {
		LearnDao learnDao = AppDatabase.Companion.getInstance(App.getInstance()).learnDao();
		return learnDao.getQuizAnswers(questionId, quizUuid);
	}

	public LiveData<List<AwardUserState>> getAwards() {
		LearnDao learnDao = AppDatabase.Companion.getInstance(App.getInstance()).learnDao();
		return learnDao.getAwards();
	}

	/**
	 * Deletes the stored answers matching both the question id and the quiz uuid.
	 */
	public void wipeQuizAnswers(String quizQuestionId, String quizUuid) {
		LearnDao learnDao = AppDatabase.Companion.getInstance(App.getInstance()).learnDao();
		learnDao.deleteAnswers(quizQuestionId, quizUuid);
	}

	/**
	 * Empties the six learning-state tables in six separate DAO calls: quiz answers and quizzes
	 * first, then lessons, courses, awards and paths. They are not joined in one transaction here,
	 * so a failure stops the later deletes.
	 */
	public void deleteUserState() {
		LearnDao learnDao = AppDatabase.Companion.getInstance(App.getInstance()).learnDao();
		learnDao.nukeQuizAnswers();
		learnDao.nukeQuiz();
		learnDao.nukeLessons();
		learnDao.nukeCourses();
		learnDao.nukeAwards();
		learnDao.nukePaths();
	}

	/**
	 * The list methods below insert each whole list with one DAO call.
	 */
	public void addAwards(List<AwardUserState> awards) {
		LearnDao learnDao = AppDatabase.Companion.getInstance(App.getInstance()).learnDao();
		learnDao.insertAwards(awards);
	}


	public void addLessons(List<LessonUserState> lessons) {
		LearnDao learnDao = AppDatabase.Companion.getInstance(App.getInstance()).learnDao();
		learnDao.insertLessons(lessons);
	}

	public void addCourses(List<CourseUserState> courses) {
		LearnDao learnDao = AppDatabase.Companion.getInstance(App.getInstance()).learnDao();
		learnDao.insertCourses(courses);
	}

	public void addPaths(List<PathUserState> paths) {
		LearnDao learnDao = AppDatabase.Companion.getInstance(App.getInstance()).learnDao();
		learnDao.insertPaths(paths);
	}

	public void addQuizzes(List<QuizUserState> quizzes) {
		LearnDao learnDao = AppDatabase.Companion.getInstance(App.getInstance()).learnDao();
		learnDao.insertQuizzes(quizzes);
	}

	public void addQuizAnswers(List<QuizAnswerUserState> qas) {
		LearnDao learnDao = AppDatabase.Companion.getInstance(App.getInstance()).learnDao();
		learnDao.insertQuizAnswers(qas);
	}

	/**
	 * Reminders are kept in Room; the Long from the DAO's insertItem is passed back to the caller
	 * unchanged.
	 */
	public Long addReminder(Reminder reminder) {
		return AppDatabase.Companion.getInstance(App.getInstance()).reminderDao().insertItem(reminder);
	}

	public void updateReminder(Reminder reminder) {
		AppDatabase.Companion.getInstance(App.getInstance()).reminderDao().update(reminder);
	}

	public int deleteReminder(Reminder reminder) {
		return AppDatabase.Companion.getInstance(App.getInstance()).reminderDao().deleteItem(reminder);
	}

	public LiveData<Reminder> getReminder(int reminderId) {
		return AppDatabase.Companion.getInstance(App.getInstance()).reminderDao().getReminder(reminderId);
	}

	public LiveData<List<Reminder>> getReminders() {
		return AppDatabase.Companion.getInstance(App.getInstance()).reminderDao().getAllReminders();
	}

	/**
	 * Recent contact searches are also kept in Room; getRecentQueries reads them back
	 * synchronously.
	 */
	public Long addRecentQuery(RecentContactQuery rc) {
		return AppDatabase.Companion.getInstance(App.getInstance()).contactDao().insertItem(rc);
	}

	public List<RecentContactQuery> getRecentQueries() {
		return AppDatabase.Companion.getInstance(App.getInstance()).contactDao().getAllSearches();
	}
}
