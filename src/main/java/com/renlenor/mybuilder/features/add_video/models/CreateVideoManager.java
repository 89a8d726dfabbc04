package com.renlenor.mybuilder.features.add_video.models;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Patterns;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.remote.Asset;
import com.renlenor.mybuilder.data.remote.NfuszData;
import com.renlenor.mybuilder.data.remote.assets.AssetDetail;
import com.renlenor.mybuilder.data.remote.assets.PresignedUrlResponse;
import com.renlenor.mybuilder.extensions.Logger;
import com.renlenor.mybuilder.features.add_video.UploadNotification;
import com.renlenor.mybuilder.features.add_video.services.TranscodeService;
import com.renlenor.mybuilder.features.add_video.services.UploadService;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus;
import com.renlenor.mybuilder.features.teams.models.AnnouncementLocal;
import com.renlenor.mybuilder.features.teams.models.SendAnnouncementWrapper;
import com.renlenor.mybuilder.utils.FileUtils;
import com.renlenor.mybuilder.utils.LocalizationUtils;
import com.renlenor.mybuilder.utils.Utils;
import com.renlenor.mybuilder.utils.bus.RxBus;
import com.renlenor.mybuilder.utils.bus.RxEvent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * A new video to be uploaded. It has optional image fields that will
 * be uploaded after the video upload has finished.
 */
public class CreateVideoManager extends RealmObject {
    /**
     * After {@link CreateVideoManager#dropAndCancelEverything(Context)} gets called,
     * this gets set to true so ongoing tasks know to exit.
     */
    private static boolean ignore_all_tasks;
    /**
     * Unique ID used to locate the video upload session.
     */
    @PrimaryKey
    private String id;

    /**
     * Video things to upload
     */
    private String video_path;
    private String video_upload_url;
    private String video_status_url;
    private String transcode_command;
    private VideoStatus video_status;
    private MetadataJson metadata;
    private RealmList<ImageInfo> image_infos;

    /**
     * Thumbnail: either a position in the video or a path/URL of an image
     */
    private double thumbnail_pos;
    private String thumbnail_path;

    /**
     * User input
     */
    private CreateVideoInfo video_info;

    /**
     * Internal structural flags
     */
    private boolean has_transcoded;
    private boolean has_uploaded_video;
    private boolean has_get_video_status;
    /**
     * This is the index into image_infos of the next image to upload.
     */
    private int image_index;
    private boolean has_uploaded_image;
    private boolean has_uploaded_metadata;
    private boolean has_added_video;
    private boolean has_edited_video;
    private boolean has_uploaded_thumbnail;
    private boolean metadata_edit;
    //asset ID of the edited asset
    private String assetId;

    public CreateVideoManager() {
        has_transcoded = false;
        has_uploaded_video = false;
        has_get_video_status = false;
        has_uploaded_image = false;
        has_uploaded_metadata = false;
        has_added_video = false;
        has_edited_video = false;
        has_uploaded_thumbnail = false;
        image_index = 0;
        // -1 means no time position is chosen. Any value of 0 or more selects a video frame as the
        // thumbnail.
        thumbnail_pos = -1;
    }

    /**
     * Creating a fresh session clears the shared cancel flag. This constructor, reached through
     * getInstance, is the only code that sets it back to false after dropAndCancelEverything.
     */
    private CreateVideoManager(String uuid) {
        has_transcoded = false;
        has_uploaded_video = false;
        has_get_video_status = false;
        has_uploaded_image = false;
        has_uploaded_metadata = false;
        has_added_video = false;
        has_edited_video = false;
        has_uploaded_thumbnail = false;
        image_index = 0;
        thumbnail_pos = -1;
        id = uuid;
        ignore_all_tasks = false;
    }

    public static CreateVideoManager getInstance(String uuid) {
        // A session not found in storage comes back as a new, unstored object with all flags false
        // and thumbnail_pos at -1.
        CreateVideoManager instance = App.getDataManager().getItem(CreateVideoManager.class, "id", uuid);
        //Make sure the stored entity really has the requested primary key.
        if (instance == null || !Objects.equals(instance.getId(), uuid)) {
            return new CreateVideoManager(uuid);
        } else {
            return instance;
        }
    }

    /**
     * Retrieves the unique session ID for pairing all of the operations under the same
     * video upload session.
     */
    public String getId() {
        return id;
    }

    /**
     * Asset ID of the asset that is being edited
     */
    public String getAssetId() {
        return assetId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public CreateVideoInfo getVideoInfo() {
        return video_info;
    }

    public String getVideoPath() {
        return video_path;
    }

    public void setVideoPath(String path) {
        video_path = path;
    }

    public String getVideoUploadUrl() {
        return video_upload_url;
    }

    public void setVideoUploadUrl(String uploadUrl) {
        video_upload_url = uploadUrl;
    }

    public String getVideoStatusUrl() {
        return video_status_url;
    }

    public void setVideoStatusUrl(String statusUrl) {
        video_status_url = statusUrl;
    }

    /**
     * Marks the transcoding as done so the video is uploaded without it.
     */
    public void skipTranscode() {
        has_transcoded = true;
    }

    public MetadataJson getMetadata() {
        return metadata;
    }

    public void setThumbnailPos(double position) {
        thumbnail_pos = position;
    }

    public void setThumbnailPath(String path) {
        thumbnail_path = path;
    }

    /**
     * Transcodes the video pointed to by the path.
     * @param path Path to the video to convert
     * @param command Transcoding command to use
     * @param context Android resource context
     */
    public void transcodeVideo(String path, String command, Context context) {
        video_path = path;
        transcode_command = command;
        //Enqueue video transcoding
        Intent transcodeIntent = new Intent(context, TranscodeService.class);
        transcodeIntent.putExtra("command", command);
        transcodeIntent.putExtra("uuid", id);
        TranscodeService.Companion.enqueueWork(context, transcodeIntent);
    }

    /**
     * Uploads the video to the provided upload URL.
     * @param path Path to the video to upload
     * @param context Resource context
     */
    public void uploadVideo(String path, Context context) {
        video_path = path;
        //Enqueue video upload
        if (has_transcoded) {
            Intent uploadIntent = new Intent(context, UploadService.class);
            uploadIntent.putExtra("file_path", path);
            uploadIntent.putExtra("uuid", id);
            // file_type tells the upload service which step this is. Here it is 0 for video, 1 for
            // metadata, 2 for an image and 3 for a thumbnail.
            uploadIntent.putExtra("file_type", 0);
            uploadIntent.putExtra("upload_url", video_upload_url);
            UploadService.Companion.enqueueWork(context, uploadIntent);
        }
    }

    /**
     * Delays the video status retrieval by an amount of seconds.
     */
    private void getVideoStatusWithDelay(final Context context, long seconds) {
        Observable.timer(seconds, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .doOnNext(aLong -> getVideoStatus(context))
                .subscribe();
    }

    /**
     * Grabs the video status from the video endpoint and caches it.
     * Afterwards it starts the thumbnail upload.
     */
    private void getVideoStatus(final Context context) {
        if (ignore_all_tasks) return;
        // Without a status URL there is nothing to poll, so the step is marked done without a
        // VideoStatus. startMetadataUpload then takes its branch that works without one.
        if (TextUtils.isEmpty(video_status_url)) {
            has_get_video_status = true;
            App.getDataManager().addObject(this);
            startUploadThumbnailImage(context);
            return;
        }
        final String fullUrl = VideoAuthenticationManager.Companion.getVideoEndpoint() + video_status_url;
        App.getApiManager().getApiService().getVideoStatus(VideoAuthenticationManager.Companion.buildHeaders(), fullUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<VideoStatus>() {
                    @Override
                    public void onSuccess(@androidx.annotation.NonNull VideoStatus videoStatus) {
                        //If video has less than 75% done, keep waiting.
                        if (videoStatus.getPercent_complete() < 75) {
                            getVideoStatusWithDelay(context, 10);
                        } else {
                            video_status = videoStatus;
                            has_get_video_status = true;
                            App.getDataManager().addObject(CreateVideoManager.this);
                            startUploadThumbnailImage(context);
                        }
                    }

                    @Override
                    public void onError(@androidx.annotation.NonNull Throwable e) {
                        e.printStackTrace();
                        try {
                            //Go on without the video status
                            has_get_video_status = true;
                            App.getDataManager().addObject(CreateVideoManager.this);
                            startUploadThumbnailImage(context);
                        } catch (Exception unhandledException) {
                            Logger.logE(this, "Error uploading an asset", unhandledException);
                        }
                    }
                });
    }

    /**
     * Restarts the video upload task.
     */
    public void retryVideo(Context context) {
        uploadVideo(video_path, context);
    }

    /**
     * Begins an image (and metadata) upload, then adds and assigns asset.
     */
    public void uploadImageWithMetadata(Context context, RealmList<ImageInfo> imageInfos, MetadataJson metadata, boolean edit) {
        image_infos = imageInfos;
        this.metadata = metadata;
        this.metadata_edit = edit;
        App.getDataManager().addObject(this);
        startUploadImageWithMetadata(context);
    }

    /**
     * Step 1 of image upload - call the create asset API to get the upload URL, then persist
     */
    private void createAsset(final Context context, final ImageInfo imageInfo) {
        if (ignore_all_tasks) return;
        // Only local paths are uploaded. An image that is already a web URL is skipped as
        // finished.
        if (imageInfo.getFilePath() == null || !Patterns.WEB_URL.matcher(imageInfo.getFilePath()).matches()) {
            String mimeType = Utils.getMimeType(context, Uri.parse(imageInfo.getFilePath()));
            final NfuszData nfuszData = AppConfigManager.getInstance().getNfuszData();
            final String uploadImageUrl = VideoAuthenticationManager.Companion.getVideoEndpoint() + "/video/asset/create/" + nfuszData.getClientId() + "/" + nfuszData.getUserId() + "/" + id + "/" + mimeType;
            App.getApiManager().getApiService().createAsset(VideoAuthenticationManager.Companion.buildHeaders(), uploadImageUrl)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableSingleObserver<CreateAsset>() {
                        @Override
                        public void onSuccess(@androidx.annotation.NonNull CreateAsset createAsset) {
                            if (TextUtils.isEmpty(imageInfo.getFilePath())) {
                                onError(new Throwable("Empty image file path"));
                            } else {
                                imageInfo.setFileName(createAsset.getAssetName());
                                //If the image has a nonnegative index, maps that to the metadata
                                if (imageInfo.getInteractionIndex() >= 0) {
                                    metadata.getInteractions().get(imageInfo.getInteractionIndex()).getStyle().setThumbnailUrl(createAsset.getAssetUrl());
                                }
                                //Uploads to image URL
                                App.getDataManager().addObject(CreateVideoManager.this);
                                uploadImage(context, createAsset, imageInfo.getFilePath());
                            }
                        }

                        @Override
                        public void onError(@androidx.annotation.NonNull Throwable e) {
                            //Just finish with this and move on to the next image
                            finishImageUpload(context);
                        }
                    });
        } else {
            //Already a web URL, nothing to upload
            finishImageUpload(context);
        }
    }

    /**
     * Step 2 of image upload - upload with the URL given by the API call
     * @param context Resource context
     * @param asset Asset upload URL and filename
     * @param path Path of image to upload
     */
    private void uploadImage(Context context, CreateAsset asset, String path) {
        Intent uploadIntent = new Intent(context, UploadService.class);
        uploadIntent.putExtra("file_path", path);
        uploadIntent.putExtra("uuid", id);
        uploadIntent.putExtra("file_type", 2);
        uploadIntent.putExtra("content_type", asset.getUploadContentType());
        uploadIntent.putExtra("upload_url", asset.getUploadUrl());
        UploadService.Companion.enqueueWork(context, uploadIntent);
    }

    /**
     * Saves the video metadata and uploads it when possible
     */
    private void uploadMetadata(MetadataJson metadata, Context context) {
        if (ignore_all_tasks) return;
        this.metadata = metadata;
        App.getDataManager().addObject(this);
        // Outside edit mode the metadata waits for the video status. The status supplies the
        // signature, locations and video id that startMetadataUpload copies in.
        if (has_get_video_status || metadata_edit) {
            //Otherwise the metadata is uploaded later
            startMetadataUpload(context);
        }
    }

    /**
     * Stores the video info and adds the video once the metadata is uploaded
     */
    public void addVideo(CreateVideoInfo videoInfo, AnnouncementLocal ann) {
        video_info = videoInfo;
        // The add path marks the edit as already done, so finishMetadataUpload and resume only
        // add. editVideo does the reverse. A session therefore never both adds and edits.
        has_added_video = false;
        has_edited_video = true;
        if (has_uploaded_metadata) {
            startVideoAdd(ann);
        }
    }

    /**
     * Stores the video info and edits the video once the metadata is uploaded
     */
    public void editVideo(CreateVideoInfo videoInfo) {
        video_info = videoInfo;
        has_added_video = true;
        has_edited_video = false;
        if (has_uploaded_metadata) {
            startVideoEdit();
        }
    }

    /**
     * Step 2 of transcode - start upload now that transcoding is done
     */
    public void finishTranscode(Context context) {
        if (ignore_all_tasks) return;
        has_transcoded = true;
        uploadVideo(video_path, context);
    }

    /**
     * Step 2 of upload - start image uploads now that the video file is uploaded
     */
    public void finishVideoUpload(Context context) {
        if (ignore_all_tasks) return;
        has_uploaded_video = true;
        startUploadImageWithMetadata(context);
    }

    /**
     * Generic image upload step - either move onto next image or get video status finish
     */
    public void finishImageUpload(Context context) {
        // This advances whether the image uploaded or failed, so a single failed image never
        // blocks the rest.
        image_index++;
        startUploadImageWithMetadata(context);
    }

    /**
     * Marks the thumbnail as uploaded and starts the metadata upload if there is metadata
     */
    public void finishThumbnailUpload(Context context) {
        if (ignore_all_tasks) return;
        has_uploaded_thumbnail = true;
        App.getDataManager().addObject(this);
        if (metadata != null) {
            startMetadataUpload(context);
        }
    }

    /**
     * Step 4 of upload - has finished metadata upload
     *  - Do the next step
     */
    public void finishMetadataUpload() {
        this.has_uploaded_metadata = true;
        // Adding or editing needs the user's video info. Without it, the later addVideo or
        // editVideo call starts the step, because has_uploaded_metadata is set first.
        boolean ann = video_info != null;
        if (ann) {
            if (!has_added_video) {
                startVideoAdd();
            }
            if (!has_edited_video) {
                startVideoEdit();
            }
        }
    }

    /**
     * Resumes the upload - keep calling until it returns false.
     * @return True to call again, false to stop.
     */
    public boolean resume(Context context) {
        //Base "should do a step" test
        if (video_path == null || video_info == null || metadata == null) {
            return false;
        }
        // The checks run in pipeline order: transcode, video upload, images, status, thumbnail,
        // metadata, add, edit. Each call starts only the first unfinished step, and that step's
        // callbacks chain on to the later ones.
        if (!has_transcoded) {
            //Transcode
            transcodeVideo(video_path, transcode_command, context);
            return true;
        }
        if (!has_uploaded_video) {
            //Upload video
            uploadVideo(video_path, context);
            return true;
        }
        if (!has_uploaded_image) {
            //Upload images
            startUploadImageWithMetadata(context);
            return true;
        }
        if (!has_get_video_status) {
            //Get video status
            getVideoStatus(context);
            return true;
        }
        if (!has_uploaded_thumbnail) {
            startUploadThumbnailImage(context);
            return true;
        }
        if (!has_uploaded_metadata) {
            //Upload metadata
            uploadMetadata(metadata, context);
            return true;
        }
        if (!has_added_video) {
            //Add video
            addVideo(video_info, null);
            return true;
        }
        if (!has_edited_video) {
            editVideo(video_info);
        }
        // Every flag is set by the time this is reached, yet the result is still true, so the
        // caller decides for itself when to stop calling.
        return true;
    }

    /**
     * Within this upload, if processing the image at the image index, perform the
     * step of creating the asset initially. Else, go to the next step of getting the
     * video status.
     */
    private void startUploadImageWithMetadata(Context context) {
        if (ignore_all_tasks) return;
        // image_index is stored with the session, so a resume continues with the image after the
        // last one that finished. image_infos must be set before this runs.
        if (image_index < image_infos.size()) {
            createAsset(context, image_infos.get(image_index));
        } else {
            // Only after the last image is the status fetched. Images therefore always go before
            // status, thumbnail and metadata.
            has_uploaded_image = true;
            getVideoStatus(context);
        }
    }

    /**
     * Within this upload, start the thumbnail upload period (if the thumbnail is a
     * file and not already an existing online asset)
     */
    private void startUploadThumbnailImage(Context context) {
        if (ignore_all_tasks) return;
        //Custom position selected (Mux thumbnails)
        if (thumbnail_pos >= 0) {
            finishThumbnailUpload(context);
            return;
        }
        //Current thumbnail is already uploaded, do not create an asset
        if (!TextUtils.isEmpty(thumbnail_path) && Patterns.WEB_URL.matcher(thumbnail_path).matches()) {
            finishThumbnailUpload(context);
            return;
        }
        String path = thumbnail_path;
        String fileExtension;
        try {
            path = FileUtils.Companion.getPathFromUri(context, Uri.parse(thumbnail_path));
            fileExtension = FileUtils.Companion.getFileExtension(path);
        } catch (Exception e) {
            e.printStackTrace();
            // If the path cannot be resolved, the raw thumbnail_path is kept and the extension
            // falls back to "jpg".
            fileExtension = "jpg";
        }
        final String filePath = path;
        final NfuszData nfuszData = AppConfigManager.getInstance().getNfuszData();
        final String uploadImageUrl = VideoAuthenticationManager.Companion.getVideoEndpoint() + "/video/asset/create/" + nfuszData.getClientId() + "/" + nfuszData.getUserId() + "/" + id + "/" + fileExtension;
        App.getApiManager().getApiService().createAsset(VideoAuthenticationManager.Companion.buildHeaders(), uploadImageUrl)
                .flatMap(file -> {
                    // With no file path, an empty response is passed on instead of asking for a
                    // presigned URL.
                    if (TextUtils.isEmpty(filePath)) {
                        return Single.create((SingleEmitter<PresignedUrlResponse> emitter) -> emitter.onSuccess(new PresignedUrlResponse()));
                    }
                    File fileAsMedia = new File(filePath);
                    return App.getApiManager().getApiService().getPresignedUrl(fileAsMedia.getName(), "image/png");
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<PresignedUrlResponse>() {
                    @Override
                    public void onSuccess(@io.reactivex.annotations.NonNull PresignedUrlResponse presignedUrlResponse) {
                        // If metadata, its video or the presigned result is missing (no thumbnail
                        // file), the step ends here and the upload moves on without a thumbnail.
                        if (metadata == null || metadata.getVideo() == null || presignedUrlResponse.getSuccess() == null) {
                            finishThumbnailUpload(context);
                            return;
                        }
                        metadata.getVideo().setThumbnail_url(presignedUrlResponse.getSuccess().getSourceUrl());
                        App.getDataManager().addObject(CreateVideoManager.this);
                        uploadThumbnailImage(context, presignedUrlResponse, filePath);
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        //Just finish with this and move on
                        finishThumbnailUpload(context);
                    }
                });
    }

    /**
     * Uploads a thumbnail image that isn't yet assigned to an asset.
     */
    private void uploadThumbnailImage(Context context, PresignedUrlResponse presignedUrlResponse, String path) {
        Intent uploadIntent = new Intent(context, UploadService.class);
        uploadIntent.putExtra("file_path", path);
        uploadIntent.putExtra("uuid", id);
        uploadIntent.putExtra("file_type", 3);
        uploadIntent.putExtra("content_type", "image/png");
        uploadIntent.putExtra("upload_url", presignedUrlResponse.getSuccess().getPresignedUrl());
        UploadService.Companion.enqueueWork(context, uploadIntent);
    }

    /**
     * Within this upload, perform the step of uploading the metadata
     */
    private void startMetadataUpload(Context context) {
        if (ignore_all_tasks) return;
        final NfuszData nfuszData = AppConfigManager.getInstance().getNfuszData();
        final String uploadMetadataUrl = VideoAuthenticationManager.Companion.getVideoEndpoint() + "/video/metadata/" + nfuszData.getClientId() + "/" + nfuszData.getUserId() + "/";
        // When a status was fetched, the video fields are taken from it. Otherwise this is an edit
        // or a status-less upload, and the existing metadata is only adjusted.
        if (video_status != null) {
            //Video and thumbnail information from the video status
            String initialUrl = video_status.getMetadata().getThumbnail_url();
            if (thumbnail_pos >= 0) {
                // An existing time parameter is replaced rather than added again. For a position
                // of 2.5, "...?time=0.0" becomes "...?time=2.5", because String.valueOf(double)
                // always includes a decimal.
                if (isVideoThumbnailAtPositionUrl(initialUrl)) {
                    initialUrl = Utils.replaceUriParameter(Uri.parse(initialUrl), "time", String.valueOf(thumbnail_pos)).toString();
                    metadata.getVideo().setThumbnail_url(initialUrl);
                } else {
                    metadata.getVideo().setThumbnail_url(video_status.getMetadata().getThumbnail_url() + "?time=" + thumbnail_pos);
                }
            }
            metadata.getVideo().setSignature(video_status.getMetadata().getSignature());
            // Each location is rebuilt from its URL and format alone before it is attached to the
            // metadata.
            RealmList<VideoLocation> videoLocations = new RealmList<>();
            for (VideoLocation location : video_status.getMetadata().getLocations()) {
                VideoLocation locationClone = new VideoLocation(location.getVideo_url(), location.getVideo_format());
                videoLocations.add(locationClone);
            }
            metadata.getVideo().setVideo_locations(videoLocations);
            metadata.getVideo().setVideo_id(video_status.getVideo_id());
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US);
            Date date;
            try {
                // If the start time is missing or cannot be parsed in this format, the creation
                // time falls back to the current time.
                date = simpleDateFormat.parse(Objects.requireNonNull(video_status.getStarted_at()));
            } catch (ParseException | NullPointerException e) {
                date = new Date();
            }
            long timestamp = date.getTime();
            String createdAt = LocalizationUtils.getFullDate(timestamp);
            metadata.setCreated_at(createdAt);
            metadata.setCreatedAtForInteractionAttribute(createdAt);
            metadata.setUpdated_at(LocalizationUtils.getFullDate(System.currentTimeMillis()));
            metadata.getVideo().setLanguage("en-US");
            metadata.getVideo().setOwner(new Owner(nfuszData.getUserId(), nfuszData.getClientId()));
        } else {
            String muxThumbnailUrl = metadata.getVideo().getThumbnail_url();
            if (thumbnail_pos >= 0) {
                //If the existing thumbnail isn't a Mux one, build it from the first video location's mux id (m3u8/mp4)
                if (!isMuxThumbnail(muxThumbnailUrl) && metadata.getVideo() != null && metadata.getVideo().getVideo_locations().size() > 0) {
                    muxThumbnailUrl = "https://image.mux.com/" + parseMuxId(metadata.getVideo().getVideo_locations().get(0).getVideo_url()) + "/thumbnail.jpg";
                }
                if (isVideoThumbnailAtPositionUrl(muxThumbnailUrl)) {
                    muxThumbnailUrl = Utils.replaceUriParameter(Uri.parse(muxThumbnailUrl), "time", String.valueOf(thumbnail_pos)).toString();
                    metadata.getVideo().setThumbnail_url(muxThumbnailUrl);
                } else {
                    metadata.getVideo().setThumbnail_url(muxThumbnailUrl + "?time=" + thumbnail_pos);
                }
            }
            String userUpdatedAt = LocalizationUtils.getFullDate(System.currentTimeMillis());
            // An edit keeps the original created_at. Only updated_at moves forward.
            if (TextUtils.isEmpty(metadata.getCreated_at())) {
                //created_at stays the same on asset edits
                metadata.setCreated_at(userUpdatedAt);
                metadata.setCreatedAtForInteractionAttribute(userUpdatedAt);
            }
            metadata.setUpdated_at(userUpdatedAt);
        }
        //Uploads to metadata URL
        Intent uploadIntent = new Intent(context, UploadService.class);
        uploadIntent.putExtra("uuid", id);
        uploadIntent.putExtra("is_editing", metadata_edit);
        uploadIntent.putExtra("file_type", 1);
        uploadIntent.putExtra("upload_url", uploadMetadataUrl);
        // The metadata is sent after the fields above are filled in, so the upload carries the
        // adjusted thumbnail URL and dates.
        uploadIntent.putExtra("metadata_content", metadata);
        UploadService.enqueueWork(context, uploadIntent);
    }

    /**
     * Within this upload, perform the step of adding the video
     */
    private void startVideoAdd() {
        startVideoAdd(null);
    }

    /**
     * Within this upload, perform the step of adding the video
     */
    private void startVideoAdd(AnnouncementLocal ann) {
        App.getApiManager().getApiService().addVideo(
                (video_info.getTitle() != null ? video_info.getTitle() : ""),
                (video_info.getDescription() != null ? video_info.getDescription() : ""),
                (video_status != null && video_status.getVideo_id() != null ? video_status.getVideo_id() : ""),
                (video_info.getLanguage() != null ? video_info.getLanguage() : ""),
                (video_info.getLength() != null ? video_info.getLength() : ""),
                video_info.getTags(),
                video_info.getMarkets())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RequestStatus>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull RequestStatus requestStatus) {
                        //Clear the upload information from Realm, current upload complete (server data complete)
                        App.getDataManager().clear(CreateVideoManager.class);
                        //Cancel upload notification upon finish so form can be filled in again.
                        new UploadNotification(App.getInstance(), 100, 0, false, false, false).finish();
                        //Remove old temp asset
                        App.getDataManager().removeTempAsset("nfusz_" + id);
                        //Store the new asset
                        if (requestStatus.getRequestSuccess() != null) {
                            if (requestStatus.getRequestSuccess().getAsset() != null) {
                                Asset asset = requestStatus.getRequestSuccess().getAsset();
                                // The stored asset key is "video_" followed by the server asset
                                // id. refreshAsset uses the same key form.
                                asset.setKey("video_" + requestStatus.getRequestSuccess().getAsset().getId());
                                List<String> realmLanguages = new ArrayList<>();
                                realmLanguages.add(asset.getLanguage());
                                asset.setRealmTags(asset.getTags());
                                asset.setRealmLanguages(realmLanguages);
                                // If the response has no market ids, the markets sent in the
                                // request are used instead.
                                asset.setRealmMarketIds(!asset.getMarketIds().isEmpty() ? asset.getMarketIds() : video_info.getMarkets()); //Getting Markets ids from response. if don`t exist we choose them from previous request.
                                asset.setTypeAndParse(asset.getKey());
                                App.getDataManager().addObject(asset);
                            }
                            // With an announcement, the finish events are sent only after the
                            // announcement call returns, by addAnnouncement.
                            if (requestStatus.getRequestSuccess().getAsset() == null) {
                                AppConfigManager.getInstance().setRefreshMedia(true);
                                RxBus.INSTANCE.publish(new RxEvent.EventVideoAddFailed(new Exception("Asset is null")));
                            } else if (ann == null) {
                                //Regular video upload - refresh media to show the new video
                                AppConfigManager.getInstance().setRefreshMedia(true);
                                RxBus.INSTANCE.publish(new RxEvent.EventVideoAddFinish(id, requestStatus.getRequestSuccess().getAsset().getId()));
                                RxBus.INSTANCE.publish(new RxEvent.EventAssetSuccessfullyUploaded(requestStatus.getRequestSuccess().getAsset()));
                            } else {
                                //Video uploaded with a team announcement
                                addAnnouncement(ann, requestStatus.getRequestSuccess().getAsset().getId());
                            }
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        e.printStackTrace();
                        App.getDataManager().clear(CreateVideoManager.class);
                        AppConfigManager.getInstance().setRefreshMedia(true);
                        RxBus.INSTANCE.publish(new RxEvent.EventVideoAddFailed(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Within this upload, perform the step of editing the video
     */
    private void startVideoEdit() {
        App.getApiManager().getApiService().editVideo(
                assetId,
                (video_info.getTitle() != null ? video_info.getTitle() : ""),
                (video_info.getDescription() != null ? video_info.getDescription() : ""),
                (video_info.getLanguage() != null ? video_info.getLanguage() : ""),
                video_info.getTags(),
                video_info.getMarkets())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RequestStatus>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull RequestStatus requestStatus) {
                        //Clear the upload information from Realm, current upload complete (server data complete)
                        App.getDataManager().clear(CreateVideoManager.class);
                        //Cancel upload notification so form can be filled in again.
                        new UploadNotification(App.getInstance(), 100, 0, false, false, false).finish();
                        //Remove old temp asset
                        App.getDataManager().removeTempAsset("nfusz_" + id);
                        //Refresh the edited asset
                        if (requestStatus.getRequestSuccess().getAsset() != null) {
                            refreshAsset("video_" + requestStatus.getRequestSuccess().getAsset().getId());
                        } else {
                            AppConfigManager.getInstance().setRefreshMedia(true);
                            RxBus.INSTANCE.publish(new RxEvent.EventVideoAddFailed(new Exception("Asset is null")));
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        e.printStackTrace();
                        App.getDataManager().clear(CreateVideoManager.class);
                        AppConfigManager.getInstance().setRefreshMedia(true);
                        RxBus.INSTANCE.publish(new RxEvent.EventVideoAddFailed(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void addAnnouncement(AnnouncementLocal ann, String assetId) {
        List<String> marketIds = new ArrayList<>();
        marketIds.add(AppConfigManager.MARKET_ID());
        App.getApiManager().getApiService().sendTeamAnnouncement(ann.getTitle(), ann.getHtmlContent(), ann.getStartDate(), ann.getEndDate(), ann.getTeamCode(), true, marketIds, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<SendAnnouncementWrapper>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@io.reactivex.annotations.NonNull SendAnnouncementWrapper o) {
                        AppConfigManager.getInstance().setRefreshMedia(true);
                        RxBus.INSTANCE.publish(new RxEvent.EventVideoAddFinish(id, assetId));
                        RxBus.INSTANCE.publish(new RxEvent.EventAssetSuccessfullyUploaded(null));
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        e.printStackTrace();
                        AppConfigManager.getInstance().setRefreshMedia(true);
                        RxBus.INSTANCE.publish(new RxEvent.EventVideoAddFailed(e));
                    }
                });
    }

    private void refreshAsset(String assetId) {
        // A key that contains "podcast" is reported as a failure without calling the server.
        if (assetId.contains("podcast")) {
            AppConfigManager.getInstance().setRefreshMedia(true);
            //Forward error
            RxBus.INSTANCE.publish(new RxEvent.EventVideoAddFailed(new Exception("Wrong asset type")));
            return;
        }
        App.getApiManager().getApiService().getAssetDetails(assetId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .switchMap((AssetDetail assetDetail) -> {
                    if (assetDetail.getDetailedAssetMap() != null) {
                        //Only the first asset is used
                        for (Map.Entry<String, Asset> detailedAsset : assetDetail.getDetailedAssetMap().entrySet()) {
                            Asset asset = detailedAsset.getValue();
                            asset.setKey(assetId);
                            asset.setTypeAndParse(assetId);
                            asset.setRealmLanguages(asset.getLanguages());
                            asset.setRealmMarketIds(asset.getMarketIds());
                            asset.setRealmTags(asset.getTags());
                            App.getDataManager().addObject(asset);
                            return Observable.just(asset);
                        }
                    }
                    return Observable.error(new Exception("No asset"));
                })
                .subscribe(new DisposableObserver<Asset>() {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Asset asset) {
                        AppConfigManager.getInstance().setRefreshMedia(true);
                        RxBus.INSTANCE.publish(new RxEvent.EventVideoEditFinish(id, asset.getId()));
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        e.printStackTrace();
                        AppConfigManager.getInstance().setRefreshMedia(true);
                        RxBus.INSTANCE.publish(new RxEvent.EventVideoAddFailed(e));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Uuid: ");
        builder.append(id);
        builder.append(" Uploaded video? ");
        builder.append(has_uploaded_video);
        builder.append(" but have path: ");
        builder.append(video_path);
        builder.append("\n");
        builder.append("Uploaded Metadata? ");
        builder.append(has_uploaded_metadata);
        builder.append(" but has metadata? ");
        builder.append(metadata != null);
        builder.append("\nAdded video? ");
        builder.append(has_added_video);
        builder.append(" but has video info? ");
        builder.append(video_info != null);
        builder.append("\n");
        return builder.toString();
    }

    /**
     * Cancels the entire process so everything fails. Allows for tasks to know that they shouldn't keep
     * doing things, even if the container code has fallen out of scope.
     */
    public void dropAndCancelEverything(Context context) {
        Logger.logD(this, "Cancelling the video upload");
        // The flag is set before the services are cancelled. Callbacks that are still in flight
        // then see it and return early instead of starting new work.
        ignore_all_tasks = true;
        cancelEverything(context);
        AppConfigManager.RESET_DATA(true);
    }

    public static void cancelEverything(Context context) {
        UploadService.Companion.cancel(context);
        TranscodeService.Companion.cancel(context);
        // This clears every stored session, not only the one being cancelled.
        App.getDataManager().clear(CreateVideoManager.class);
    }

    public static CreateVideoManager getUploadingVideo() {
        // A session still waiting to be added is preferred over one still waiting to be edited.
        // Either one still counts as uploading.
        CreateVideoManager createVideoManager = App.getDataManager().getItem(CreateVideoManager.class, "has_added_video", false);
        if (createVideoManager != null) {
            return createVideoManager;
        } else {
            return App.getDataManager().getItem(CreateVideoManager.class, "has_edited_video", false);
        }
    }

    public static boolean isVideoThumbnailAtPositionUrl(String thumbnail_url) {
        // Only a time given as the first query parameter counts. A URL with "&time=" is treated as
        // having no position.
        return !TextUtils.isEmpty(thumbnail_url) && thumbnail_url.contains("?time=");
    }

    public static boolean isMuxThumbnail(String thumbnailUrl) {
        return thumbnailUrl != null && thumbnailUrl.contains("image.mux.com/");
    }

    public static String parseMuxId(String url) {
        if (url == null || url.isEmpty()) return "";
        String[] splitted = url.split("\\.");
        String extension = splitted[splitted.length - 1];
        switch (extension) {
            case "m3u8":
                return url.split("com/")[1].split("\\.")[0];
            case "mp4":
                return url.split("com/")[1].split("/")[0];
            default:
                return "";
        }
    }
}
