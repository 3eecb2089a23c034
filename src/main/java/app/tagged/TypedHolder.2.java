// Piece of TypedHolder.java: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.AudioTrack;
import android.media.RingtoneManager;
import android.media.metrics.LogSessionId;
// ----
import android.opengl.GLES20;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
// ----
import androidx.camera.camera2.internal.compat.quirk.ExcludedSupportedSizesQuirk;
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedOutputSizeQuirk;
import androidx.camera.video.internal.compat.quirk.StretchedVideoResolutionQuirk;
import androidx.core.graphics.drawable.IconCompat;

import com.google.firebase.messaging.FirebaseMessagingService;

import buckets.ThresholdBucket;

import camera.CallViewModel;

import capture.CallInfo;
import capture.LoadResult;

import checks.IdBlock;

import codec.CodecFailure;
import codec.CursorPosition;
import codec.ProviderSource;
import codec.Session;

import collection.FallbackValues;
import collection.MultiValueMap;

import core.AuthStore;
import app.dispatch.CallbackListener;
import core.ChatState;
import core.ErrorResult;
import core.FormatEntry;
import core.FormatFactory;
import core.LinkedResult;
import core.UploadContinuation;

import effect.RouteSink;
import effect.SinkListener;
import effect.VideoSource;

import executors.SearchException;

import extractor.AddMemberAction;
import extractor.ErrorCode;

import futures.SurfaceBinder;
import futures.ValueSupplier;

import app.dialog.GroupUtils;
// ----
import java.util.concurrent.atomic.AtomicReference;

import lists.ResultMatrix;

import media.ActionHandler;
import media.Candidate;
import media.EglFactory;
import media.EmptyLinkDtoCompanion;

import messaging.TextMatch;

import notifications.AudioAttributesHelper;
import notifications.LongTextStyle;
import notifications.NotificationBuilder;
import notifications.PictureStyle;

import org.json.JSONArray;
import org.json.JSONException;

import app.media5.CallbackHolder;
import androidx.compose.runtime.State;

import snapshot.ComposableLambdas;
import snapshot.EmptyMarker;
import snapshot.LongObjectMap;

import steps.LinkOkResponseCompanion;
import steps.StepResult;

import app.callback.TaskResult;

import ts.CallManager;
import ts.StreamParams;

import util.ArrayUtils;
import util.PlaybackClock;
import util.Preconditions;
import util.SampleHolder;
import util.ViewportSize;
// ----
	/**
	 * Results are cached per format in tertiary and returned as clones, so callers cannot change
	 * the cached arrays. A null or empty answer from the platform is returned as is, without quirk
	 * handling and without caching.
	 */
	public Size[] getOutputSizes2(int i) {
		HashMap hashMap = (HashMap) this.tertiary;
		if (hashMap.containsKey(i)) {
			if (((Size[]) hashMap.get(i)) == null) {
				return null;
			}
			return ((Size[]) hashMap.get(i)).clone();
		}
		Size[] outputSizes = ((StreamConfigurationMap) ((CallbackHolder) this.primary).target).getOutputSizes(i);
		if (outputSizes == null || outputSizes.length == 0) {
			logging.DebugLog.log("StreamConfigurationMapCompat");
			return outputSizes;
		}
		sizes.OutputSizeQuirks userQuirks = (sizes.OutputSizeQuirks) this.secondary;
		Objects.requireNonNull(userQuirks);
		List targetSizes = new ArrayList(Arrays.asList(outputSizes));
		// Extra sizes are added before exclusions are removed, so an exclusion list can also
		// remove an added size.
		if (((ExtraSupportedOutputSizeQuirk) userQuirks.extraSizeQuirk) != null) {
			Size[] extraSizes;
			if (i == ImageFormat.PRIVATE && "motorola".equalsIgnoreCase(Build.BRAND) && "moto e5 play".equalsIgnoreCase(Build.MODEL)) {
				extraSizes =
						new Size[]{new Size(1440, 1080), new Size(960, 720)};
			} else {
				extraSizes = new Size[0];
			}
			if (extraSizes.length > 0) {
				targetSizes.addAll(Arrays.asList(extraSizes));
			}
		}
		CallViewModel provider = (CallViewModel) userQuirks.excludedSizesProvider;
		Objects.requireNonNull(provider);
		List excludedSizes;
		ExcludedSupportedSizesQuirk quirk =
				(ExcludedSupportedSizesQuirk) devicequirks.DeviceQuirkRegistry.INSTANCE.get(ExcludedSupportedSizesQuirk.class);
		// With no exclusion quirk registered, nothing is removed.
		if (quirk == null) {
			excludedSizes =
					new ArrayList();
		} else {
			String cameraId = provider.cameraId;
			if ("OnePlus".equalsIgnoreCase(Build.BRAND) && "OnePlus6"
					.equalsIgnoreCase(Build.DEVICE)) {
				ArrayList oneplus6 = new ArrayList();
				if (cameraId.equals("0") && i == ImageFormat.JPEG) {
					oneplus6.add(new Size(4160, 3120));
					oneplus6.add(new Size(4000, 3000));
				}
				excludedSizes = oneplus6;
			} else if ("OnePlus".equalsIgnoreCase(Build.BRAND) && "OnePlus6T"
					.equalsIgnoreCase(Build.DEVICE)) {
				ArrayList oneplus6t = new ArrayList();
				if (cameraId.equals("0") && i == ImageFormat.JPEG) {
					oneplus6t.add(new Size(4160, 3120));
					oneplus6t.add(new Size(4000, 3000));
				}
				excludedSizes = oneplus6t;
			} else if ("HUAWEI".equalsIgnoreCase(Build.BRAND) && "HWANE"
					.equalsIgnoreCase(Build.DEVICE)) {
				ArrayList hwane = new ArrayList();
				if (cameraId.equals("0") && (i == ImageFormat.PRIVATE || i
						== ImageFormat.YUV_420_888)) {
					hwane.add(new Size(720, 720));
					hwane.add(new Size(400, 400));
				}
				excludedSizes = hwane;
			} else if (ExcludedSupportedSizesQuirk.f()) {
				ArrayList targetSizes2 = new ArrayList();
				if (cameraId.equals("0")) {
					if (i != ImageFormat.PRIVATE) {
						if (i == ImageFormat.YUV_420_888) {
							targetSizes2.add(new Size(4128, 2322));
							targetSizes2.add(new Size(3088, 3088));
							targetSizes2.add(new Size(3264, 2448));
							targetSizes2.add(new Size(3264, 1836));
							targetSizes2.add(new Size(2048, 1536));
							targetSizes2.add(new Size(2048, 1152));
							targetSizes2.add(new Size(1920, 1080));
						}
					} else {
						targetSizes2.add(new Size(4128, 3096));
						targetSizes2.add(new Size(4128, 2322));
						targetSizes2.add(new Size(3088, 3088));
						targetSizes2.add(new Size(3264, 2448));
						targetSizes2.add(new Size(3264, 1836));
						targetSizes2.add(new Size(2048, 1536));
						targetSizes2.add(new Size(2048, 1152));
						targetSizes2.add(new Size(1920, 1080));
					}
				} else if (cameraId.equals("1") && (i == ImageFormat.PRIVATE || i
						== ImageFormat.YUV_420_888)) {
					targetSizes2.add(new Size(3264, 2448));
					targetSizes2.add(new Size(3264, 1836));
					targetSizes2.add(new Size(2448, 2448));
					targetSizes2.add(new Size(1920, 1920));
					targetSizes2.add(new Size(2048, 1536));
					targetSizes2.add(new Size(2048, 1152));
					targetSizes2.add(new Size(1920, 1080));
				}
				excludedSizes = targetSizes2;
			} else if (ExcludedSupportedSizesQuirk.e()) {
				ArrayList targetSizes3 = new ArrayList();
				if (cameraId.equals("0")) {
					if (i != ImageFormat.PRIVATE) {
						if (i == ImageFormat.YUV_420_888) {
							targetSizes3.add(new Size(2048, 1536));
							targetSizes3.add(new Size(2048, 1152));
							targetSizes3.add(new Size(1920, 1080));
						}
					} else {
						targetSizes3.add(new Size(4128, 3096));
						targetSizes3.add(new Size(4128, 2322));
						targetSizes3.add(new Size(3088, 3088));
						targetSizes3.add(new Size(3264, 2448));
						targetSizes3.add(new Size(3264, 1836));
						targetSizes3.add(new Size(2048, 1536));
						targetSizes3.add(new Size(2048, 1152));
						targetSizes3.add(new Size(1920, 1080));
					}
				} else if (cameraId.equals("1") && (i == ImageFormat.PRIVATE || i
						== ImageFormat.YUV_420_888)) {
					targetSizes3.add(new Size(2576, 1932));
					targetSizes3.add(new Size(2560, 1440));
					targetSizes3.add(new Size(1920, 1920));
					targetSizes3.add(new Size(2048, 1536));
					targetSizes3.add(new Size(2048, 1152));
					targetSizes3.add(new Size(1920, 1080));
				}
				excludedSizes = targetSizes3;
			} else if ("REDMI".equalsIgnoreCase(Build.BRAND) && "joyeuse"
					.equalsIgnoreCase(Build.DEVICE)) {
				ArrayList joyeuse = new ArrayList();
				if (cameraId.equals("0") && i == ImageFormat.JPEG) {
					joyeuse.add(new Size(9280, 6944));
				}
				excludedSizes = joyeuse;
			} else {
				logging.DebugLog.log("ExcludedSupportedSizesQuirk");
				excludedSizes =
						(List<Size>) Collections.EMPTY_LIST;
			}
		}
		if (!excludedSizes.isEmpty()) {
			// Removal matches sizes by width and height, not by object identity.
			targetSizes.removeAll(excludedSizes);
		}
		// Removing every size leaves an empty array. That empty array is still cached and
		// returned.
		if (targetSizes.isEmpty()) {
			logging.DebugLog.log("OutputSizesCorrector");
		}
		Size[] targetSizesArray = (Size[]) targetSizes.toArray(new Size[0]);
		hashMap.put(i, targetSizesArray);
		return (Size[]) targetSizesArray.clone();
	}

	/**
	 * Results are cached per quality, including null for qualities the provider lacks. Only
	 * qualities 4, 5 and 6 are resized when a stretch quirk is present. Every other quality passes
	 * through unchanged.
	 */
	public ErrorResult getVideoProfile(int i) {
		CallbackListener profilesProvider = (CallbackListener) this.primary;
		HashMap hashMap = (HashMap) this.tertiary;
		if (hashMap.containsKey(i)) {
			return (ErrorResult) hashMap.get(i);
		}
		if (profilesProvider.hasProfile(i)) {
			ErrorResult profiles = profilesProvider.getProfile(i);
			Objects.requireNonNull(profiles);
			ArrayList quirkList = ((LinkedResult) this.secondary).getAll(
					StretchedVideoResolutionQuirk.class);
			Size size = null;
			int count = quirkList.size();
			for (int index = 0; index < count; index++) {
				StretchedVideoResolutionQuirk stretchedVideoResolutionQuirk = (StretchedVideoResolutionQuirk) quirkList.get(
						index);
				if (stretchedVideoResolutionQuirk == null) {
					continue;
				}
				// The first present quirk decides the stretched size for this quality
				if (i == 4) {
					size = new Size(640, 480);
				} else if (i == 5) {
					size = new Size(960, 720);
				} else if (i == 6) {
					size = new Size(1440, 1080);
				}
				break;
			}
			if (size == null) {
				hashMap.put(i, profiles);
				return profiles;
			}
			ArrayList newVideoProfiles = new ArrayList();
			for (FormatEntry videoProfile : (List<FormatEntry>) profiles.videoProfiles()) {
				// Each video entry keeps all of its fields except width and height, which take the
				// stretched size.
				newVideoProfiles.add(new FormatEntry(videoProfile.codec, videoProfile.mimeType,
						videoProfile.bitrate, videoProfile.frameRate, size.getWidth(), size.getHeight(),
						videoProfile.profile, videoProfile.bitDepth, videoProfile.chromaSubsampling,
						videoProfile.hdrFormat));
			}
			// When the provider profile has no video entries, this falls through and a null result
			// is cached.
			if (!newVideoProfiles.isEmpty()) {
				profiles = FormatFactory.create(profiles.durationSeconds(), profiles.fileFormat(),
						profiles.audioProfiles(), newVideoProfiles);
				hashMap.put(i, profiles);
				return profiles;
			}
		}
		hashMap.put(i, null);
		return null;
	}

	/**
	 * Returns false only when the app's own process is in the foreground and the device is not
	 * locked; the caller then handles the message. Otherwise it returns true, either after posting
	 * the notification or, with the noui flag, without showing anything.
	 */
	public boolean showNotification() {
		fcm.MessageParams metadataHelper = (fcm.MessageParams) this.tertiary;
		if (metadataHelper.getBoolean("gcm.n.noui")) {
			return true;
		}
		Context context = (FirebaseMessagingService) this.secondary;
		processCheck:
		{
			// The foreground check is skipped on a locked device, so a notification is always
			// built there. If the own pid is not in the process list, the notification is shown.
			KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService("keyguard");
			if (!keyguardManager.inKeyguardRestrictedInputMode()) {
				int myPid = android.os.Process.myPid();
				List runningAppProcesses = ((ActivityManager) context.getSystemService("activity")).getRunningAppProcesses();
				if (runningAppProcesses != null) {
					Iterator processIterator = runningAppProcesses.iterator();
					ActivityManager.RunningAppProcessInfo runningAppProcessInfo;
					do {
						if (!processIterator.hasNext()) {
							break processCheck;
						}
						runningAppProcessInfo = (ActivityManager.RunningAppProcessInfo) processIterator.next();
					} while (runningAppProcessInfo.pid != myPid);
					// The app is in the foreground, so the notification is left to the app
					if (runningAppProcessInfo.importance == 100) {
						return false;
					}
				}
			}
		}
		String imageUrl = metadataHelper.getString("gcm.n.image");
		TextMatch textMatch;
		if (!TextUtils.isEmpty(imageUrl)) {
			try {
				textMatch = new TextMatch(new URL(imageUrl));
			} catch (MalformedURLException ignored) {
				textMatch = null;
			}
		} else {
			textMatch = null;
		}
		// The image download starts here so it runs while the rest of the notification is built.
		// It is awaited near the end.
		if (textMatch != null) {
			ExecutorService executorService = (ExecutorService) this.primary;
			tasks.ResultHolder resultHolder = new tasks.ResultHolder();
			textMatch.future = executorService.submit(new runnables.IndexedTask(29, textMatch, resultHolder));
			textMatch.task = resultHolder.task;
		}
		// Each PendingIntent gets a fresh request code from this shared counter, so a new intent
		// does not replace an earlier one.
		AtomicInteger atomicInteger = messaging.NotificationHelper.requestCodes;
		PackageManager packageManager = context.getPackageManager();
		String packageName = context.getPackageName();
		Bundle metaData = Bundle.EMPTY;
		try {
			ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
			if (applicationInfo != null && applicationInfo.metaData != null) {
				metaData = applicationInfo.metaData;
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.toString();
		}
		String channelId = metadataHelper.getString("gcm.n.android_channel_id");
		boolean channelsSupported = false;
		// Channels are used only on API 26 and above and when the app targets 26 or higher.
		// Otherwise the channel id is dropped.
		if (Build.VERSION.SDK_INT >= 26) {
			try {
				channelsSupported = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0).targetSdkVersion >= 26;
			} catch (PackageManager.NameNotFoundException ignored) {
				channelsSupported = false;
			}
		}
		if (!channelsSupported) {
			channelId = null;
		} else {
			NotificationManager notificationManager = context.getSystemService(
					NotificationManager.class);
			// The message's channel is used if it exists, then the manifest default if that
			// exists. Failing both, the fallback channel is used, and it is created only when
			// missing.
			if (TextUtils.isEmpty(channelId) || notificationManager.getNotificationChannel(
					channelId) == null) {
				String string = metaData.getString(
						"com.google.firebase.messaging.default_notification_channel_id");
				if (TextUtils.isEmpty(string) || notificationManager.getNotificationChannel(
						string) == null) {
					if (channels.ChannelUtils.findFallbackChannel(notificationManager) == null) {
						int identifier = context.getResources().getIdentifier(
								"fcm_fallback_notification_channel_label", "string",
								context.getPackageName());
						String channelName;
						// A missing label resource makes the fallback channel appear as "Misc".
						if (identifier == 0) {
							Log.e("FirebaseMessaging",
									"String resource \"fcm_fallback_notification_channel_label\" is not found. Using default string channel name.");
							channelName = "Misc";
						} else {
							channelName = context.getString(identifier);
						}
						notificationManager.createNotificationChannel(
								channels.ChannelUtils.newFallbackChannel(channelName));
					}
					channelId = "fcm_fallback_notification_channel";
				} else {
					channelId = string;
				}
			}
		}
		String packageName2 = context.getPackageName();
		Resources resources = context.getResources();
		PackageManager packageManager2 = context.getPackageManager();
		NotificationBuilder notificationBuilder = new NotificationBuilder(
				context, channelId);
		String title = metadataHelper.getLocalizedString(resources, packageName2, "gcm.n.title");
		if (!TextUtils.isEmpty(title)) {
			notificationBuilder.title = NotificationBuilder.trimText(title);
		}
		String body = metadataHelper.getLocalizedString(resources, packageName2, "gcm.n.body");
		if (!TextUtils.isEmpty(body)) {
			notificationBuilder.text = NotificationBuilder.trimText(body);
			LongTextStyle bigTextStyle = new LongTextStyle();
			bigTextStyle.text = NotificationBuilder.trimText(body);
			notificationBuilder.setStyle(bigTextStyle);
		}
		String iconName = metadataHelper.getString("gcm.n.icon");
		int icon = 0;
		boolean iconFound = false;
		// The icon lookup order is: named drawable, named mipmap, manifest default icon, app icon,
		// platform default icon. Each candidate must pass isValidIcon.
		if (!TextUtils.isEmpty(iconName)) {
			icon = resources.getIdentifier(iconName, "drawable", packageName2);
			if (icon != 0 && messaging.NotificationHelper.isValidIcon(resources, icon)) {
				iconFound = true;
			} else {
				icon = resources.getIdentifier(iconName, "mipmap", packageName2);
				iconFound = icon != 0 && messaging.NotificationHelper.isValidIcon(resources, icon);
			}
		}
		if (!iconFound) {
			icon = metaData.getInt("com.google.firebase.messaging.default_notification_icon", 0);
			if (icon == 0 || !messaging.NotificationHelper.isValidIcon(resources, icon)) {
				try {
					icon = packageManager2.getApplicationInfo(packageName2, 0).icon;
				} catch (PackageManager.NameNotFoundException e2) {
					e2.toString();
				}
			}
			if (icon == 0 || !messaging.NotificationHelper.isValidIcon(resources, icon)) {
				icon = android.R.drawable.sym_def_app_icon;
			}
		}
		notificationBuilder.notification.icon = icon;
		// sound2 takes precedence over sound.
		String sound = metadataHelper.getString("gcm.n.sound2");
		if (TextUtils.isEmpty(sound)) {
			sound = metadataHelper.getString("gcm.n.sound");
		}
		Uri uri = null;
		if (!TextUtils.isEmpty(sound)) {
			if ("default".equals(sound) || resources.getIdentifier(sound, "raw", packageName2) == 0) {
				uri = RingtoneManager.getDefaultUri(2);
			} else {
				StringBuilder sb = new StringBuilder("android.resource://");
				sb.append(packageName2);
				sb.append("/raw/");
				sb.append(sound);
				uri = Uri.parse(sb.toString());
			}
		}
		if (uri != null) {
			Notification notification = notificationBuilder.notification;
			notification.sound = uri;
			notification.audioStreamType = -1;
			notification.audioAttributes = AudioAttributesHelper.build(AudioAttributesHelper.usage(
					AudioAttributesHelper.contentType(AudioAttributesHelper.newBuilder(), 4), 5));
		}
		// A click action wins over links, and link_android wins over link. With neither, the
		// launch intent is used; if that is null, no content intent is set.
		String clickAction = metadataHelper.getString("gcm.n.click_action");
		Intent intent = null;
		if (TextUtils.isEmpty(clickAction)) {
			String link = metadataHelper.getString("gcm.n.link_android");
			if (TextUtils.isEmpty(link)) {
				link = metadataHelper.getString("gcm.n.link");
			}
			Uri parse = !TextUtils.isEmpty(link) ? Uri.parse(link) : null;
			if (parse != null) {
				intent = new Intent("android.intent.action.VIEW");
				intent.setPackage(packageName2);
				intent.setData(parse);
			} else {
				intent = packageManager2.getLaunchIntentForPackage(packageName2);
			}
		} else {
			Intent intent2 = new Intent(clickAction);
			intent2.setPackage(packageName2);
			intent2.setFlags(268435456);
			intent = intent2;
		}
		PendingIntent pendingIntent = null;
		if (intent != null) {
			intent.addFlags(67108864);
			// Keys are removed from a copy while iterating the original's keys, so the message
			// bundle itself stays unchanged.
			Bundle bundle = new Bundle((Bundle) metadataHelper.value);
			Iterator it = ((Bundle) metadataHelper.value).keySet().iterator();
			while (it.hasNext()) {
				String str = (String) it.next();
				if (str.startsWith("google.c.") || str.startsWith("gcm.n.") || str.startsWith(
						"gcm.notification.")) {
					bundle.remove(str);
				}
			}
			intent.putExtras(bundle);
			if (metadataHelper.getBoolean("google.c.a.e")) {
				intent.putExtra("gcm.n.analytics_data", metadataHelper.analyticsData());
			}
			pendingIntent = PendingIntent.getActivity(context,
					atomicInteger.incrementAndGet(), intent, 1140850688);
		}
		notificationBuilder.contentIntent = pendingIntent;
		// The dismiss intent is only set when the analytics flag is on. It is wrapped in a receive
		// broadcast addressed to this package.
		if (metadataHelper.getBoolean("google.c.a.e")) {
			Intent intent3 = new Intent("com.google.firebase.messaging.NOTIFICATION_DISMISS").putExtras(
					metadataHelper.analyticsData());
			pendingIntent = PendingIntent.getBroadcast(context,
					atomicInteger.incrementAndGet(),
					new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(
									context.getPackageName())
							.putExtra("wrapped_intent", intent3), 1140850688);
		} else {
			pendingIntent = null;
		}
		if (pendingIntent != null) {
			notificationBuilder.notification.deleteIntent = pendingIntent;
		}
		// An unparsable message color falls back to the manifest color resource. A missing
		// resource leaves the color unset.
		String colorText = metadataHelper.getString("gcm.n.color");
		Integer integer = null;
		if (!TextUtils.isEmpty(colorText)) {
			try {
				integer = Color.parseColor(colorText);
			} catch (IllegalArgumentException ignored) {
				integer = null;
			}
		}
		if (integer == null) {
			int colorResource = metaData.getInt("com.google.firebase.messaging.default_notification_color",
					0);
			if (colorResource != 0) {
				try {
					integer = Integer.valueOf(context.getColor(colorResource));
				} catch (Resources.NotFoundException ignored) {
					integer = null;
				}
			}
		}
		if (integer != null) {
			notificationBuilder.color = integer;
		}
		// A sticky message turns auto-cancel off.
		boolean autoCancel = !metadataHelper.getBoolean("gcm.n.sticky");
		notificationBuilder.setFlag(16, autoCancel);
		notificationBuilder.localOnly = metadataHelper.getBoolean(
				"gcm.n.local_only");
		String ticker = metadataHelper.getString("gcm.n.ticker");
		if (ticker != null) {
			notificationBuilder.notification.tickerText = NotificationBuilder.trimText(ticker);
		}
		Integer priority = metadataHelper.getInteger("gcm.n.notification_priority");
		// Out-of-range values are ignored, not clamped: priority must be -2..2, visibility -1..1,
		// and count at least 0.
		if (priority == null || priority.intValue() < -2 || priority.intValue() > 2) {
			priority = null;
		}
		if (priority != null) {
			notificationBuilder.priority = priority;
		}
		Integer visibility = metadataHelper.getInteger("gcm.n.visibility");
		if (visibility == null || visibility.intValue() < -1 || visibility.intValue() > 1) {
			visibility = null;
		}
		if (visibility != null) {
			notificationBuilder.visibility = visibility;
		}
		Integer count = metadataHelper.getInteger("gcm.n.notification_count");
		if (count == null || count.intValue() < 0) {
			count = null;
		}
		if (count != null) {
			notificationBuilder.number = count;
		}
		String eventTimeText = metadataHelper.getString("gcm.n.event_time");
		Long eventTime = null;
		// An unparsable event time is logged and ignored. The time is shown only for a valid
		// value.
		if (!TextUtils.isEmpty(eventTimeText)) {
			try {
				eventTime = Long.parseLong(eventTimeText);
			} catch (NumberFormatException e3) {
				fcm.MessageParams.logInvalidValue("gcm.n.event_time");
				eventTime = null;
			}
		}
		if (eventTime != null) {
			notificationBuilder.showWhen = true;
			notificationBuilder.notification.when = eventTime.longValue();
		}
		JSONArray vibrateTimings = metadataHelper.getJsonArray("gcm.n.vibrate_timings");
		long[] vibratePattern = null;
		if (vibrateTimings != null) {
			try {
				// A vibration pattern needs at least two entries. A shorter array leaves vibration
				// unset.
				if (vibrateTimings.length() <= 1) {
					throw new JSONException("vibrateTimings have invalid length");
				}
				int length = vibrateTimings.length();
				long[] pattern = new long[length];
				for (int i2 = 0; i2 < length; i2++) {
					pattern[i2] = vibrateTimings.optLong(i2);
				}
				vibratePattern = pattern;
			} catch (JSONException | NumberFormatException e4) {
				vibrateTimings.toString();
			}
		}
		if (vibratePattern != null) {
			notificationBuilder.notification.vibrate = vibratePattern;
		}
		JSONArray lightSettingsArray = metadataHelper.getJsonArray("gcm.n.light_settings");
		int[] lightSettings = null;
		if (lightSettingsArray != null) {
			int[] parsedSettings = new int[3];
			try {
				// Exactly three entries are required: a color, an on time and an off time. A bad
				// color drops the whole setting.
				if (lightSettingsArray.length() != 3) {
					throw new JSONException("lightSettings don't have all three fields");
				}
				int parseColor = Color.parseColor(lightSettingsArray.optString(0));
				if (parseColor == -16777216) {
					throw new IllegalArgumentException("Transparent color is invalid");
				}
				parsedSettings[0] = parseColor;
				parsedSettings[1] = lightSettingsArray.optInt(1);
				parsedSettings[2] = lightSettingsArray.optInt(2);
				lightSettings = parsedSettings;
			} catch (JSONException e5) {
				lightSettingsArray.toString();
			} catch (IllegalArgumentException e6) {
				lightSettingsArray.toString();
				e6.getMessage();
			}
		}
		if (lightSettings != null) {
			int argb = lightSettings[0];
			int onMs = lightSettings[1];
			int offMs = lightSettings[2];
			Notification notification2 = notificationBuilder.notification;
			notification2.ledARGB = argb;
			notification2.ledOnMS = onMs;
			notification2.ledOffMS = offMs;
			// The lights bit of flags is set only when both durations are nonzero. All other flag
			// bits are kept.
			notification2.flags = ((onMs != 0 && offMs != 0) ? 1 : 0) | (notification2.flags & ~1);
		}
		// Default bits: sound is 1, vibrate 2, lights 4. Requesting default lights also sets the
		// lights bit in flags.
		int defaults = metadataHelper.getBoolean("gcm.n.default_sound") ? 1 : 0;
		if (metadataHelper.getBoolean("gcm.n.default_vibrate_timings")) {
			defaults |= 2;
		}
		if (metadataHelper.getBoolean("gcm.n.default_light_settings")) {
			defaults |= 4;
		}
		Notification notification4 = notificationBuilder.notification;
		notification4.defaults = defaults;
		if ((defaults & 4) != 0) {
			notification4.flags |= 1;
		}
		String tag = metadataHelper.getString("gcm.n.tag");
		// Without a tag, an uptime-based tag such as "FCM-Notification:123456" is used, so each
		// such message posts a new notification. With a tag, a later message with the same tag
		// replaces the earlier one, since the id is always 0.
		if (TextUtils.isEmpty(tag)) {
			long uptimeMillis = SystemClock.uptimeMillis();
			StringBuilder sb3 = new StringBuilder(37);
			sb3.append("FCM-Notification:");
			sb3.append(uptimeMillis);
			tag = sb3.toString();
		}
		// The image is awaited for at most 5 seconds. On any failure the notification is still
		// posted without the image. A timeout or interrupt also closes the download, and an
		// interrupt restores the thread's interrupt status.
		if (textMatch != null) {
			try {
				TaskResult taskCompletionSource = textMatch.task;
				IdBlock.ensureNotNull(taskCompletionSource);
				TimeUnit timeUnit = TimeUnit.SECONDS;
				Bitmap bitmap = (Bitmap) GroupUtils.awaitTaskResultWithTimeout(
						taskCompletionSource, 5L);
				notificationBuilder.setLargeIcon(bitmap);
				PictureStyle bigPictureStyle = new PictureStyle();
				IconCompat pictureIcon;
				if (bitmap == null) {
					pictureIcon = null;
				} else {
					pictureIcon = new IconCompat(1);
					pictureIcon.b = bitmap;
				}
				bigPictureStyle.picture = pictureIcon;
				bigPictureStyle.largeIcon = null;
				bigPictureStyle.largeIconSet = true;
				notificationBuilder.setStyle(bigPictureStyle);
			} catch (ExecutionException e7) {
				Objects.toString(e7.getCause());
			} catch (InterruptedException e8) {
				textMatch.close();
				Thread.currentThread().interrupt();
			} catch (TimeoutException e9) {
				textMatch.close();
			}
		}
		Log.isLoggable("FirebaseMessaging", 3);
		((NotificationManager) ((FirebaseMessagingService) this.secondary).getSystemService(
				"notification")).notify(tag, 0, notificationBuilder.build());
		return true;
	}

// ----
	/**
	 * A thread whose id equals EmptyMarker.VALUE writes the shared tertiary slot without locking.
	 * Other threads get their own entry. Writers lock on secondary, and a newly added entry is
	 * published by swapping the map in the reference.
	 */
	public void setValue(Object value) {
		long threadId = ComposableLambdas.currentThreadId();
		if (threadId == EmptyMarker.VALUE) {
			this.tertiary = value;
			return;
		}
		Object obj = this.secondary;
		synchronized (obj) {
			LongObjectMap longObjectMap =
					(LongObjectMap) ((AtomicReference) this.primary).get();
			int index = longObjectMap.find(threadId);
			if (index >= 0) {
				longObjectMap.values[index] = value;
				return;
			}
			((AtomicReference) this.primary).set(longObjectMap.plus(threadId, value));
		}
	}

	/**
	 * An emptied subscriber list is not put back into the map.
	 */
	public void removeListener() {
		MultiValueMap multiValueMap = (MultiValueMap) this.primary;
		String str = (String) this.secondary;
		List subscribers = (List) multiValueMap.get(str);
		if (subscribers != null) {
			subscribers.remove((listeners.Subscriber) this.tertiary);
		}
		if (subscribers != null && !subscribers.isEmpty()) {
			multiValueMap.put(str, subscribers);
		}
	}

	/**
	 * Must run before consume, which requires the clock stored here. It registers one track and
	 * sends the initial format.
	 */
	@Override
	public void init(PlaybackClock timer, ErrorCode extractor, StreamParams track) {
		this.secondary = timer;
		track.generateNewId();
		track.formatId();
		AddMemberAction output = extractor.track(track.id, 5);
		this.tertiary = output;
		output.format((Candidate) this.primary);
	}

	/**
	 * Returns -1 when the search lands past the last event time.
	 */
	@Override
	public int nextEventIndex(long l) {
		int index = ArrayUtils.searchCeil((long[]) this.tertiary, l, false);
		return index < ((long[]) this.tertiary).length ? index : -1;
	}

	@Override
	public void consume(SampleHolder sampleHolder) {
		Preconditions.checkNotNull((PlaybackClock) this.secondary);
		String deviceInfo = ArrayUtils.INFO;
		PlaybackClock clock = (PlaybackClock) this.secondary;
		long timestampUs;
		synchronized (clock) {
			long lastTimestampUs = clock.lastTimestampUs;
			// The sentinel marks an unset time. Without a last timestamp, the clock's first
			// timestamp is used.
			timestampUs = lastTimestampUs != -9223372036854775807L ? lastTimestampUs + clock.offsetUs : clock.firstTimestampUs();
		}
		long offsetUs;
		synchronized (clock) {
			offsetUs = clock.offsetUs;
		}
		// Samples are dropped while either the timestamp or the offset is unset.
		if (timestampUs != -9223372036854775807L && offsetUs != -9223372036854775807L) {
			Candidate format = (Candidate) this.primary;
			// The format is re-sent only when the offset changes.
			if (offsetUs != format.offsetUs) {
				EglFactory builder = format.buildUpon();
				builder.offsetUs = offsetUs;
				Candidate updatedFormat = new Candidate(builder);
				this.primary = updatedFormat;
				((AddMemberAction) this.tertiary).format(updatedFormat);
			}
			int size = sampleHolder.bytesLeft();
			((AddMemberAction) this.tertiary).sampleData(sampleHolder, size, 0);
			((AddMemberAction) this.tertiary).sampleMetadata(timestampUs, 1, size, 0, null);
		}
	}

	@Override
	public void onSuccess(Object value) {
		switch (this.type) {
			case 18:
				Surface surface = (Surface) value;
				SurfaceBinder.bind((surfaces.SurfaceOwner) this.primary,
						(completion.Completer) this.secondary);
				return;
			default:
				Void result = (Void) value;
				((sessions.PendingState) this.tertiary).pending = null;
				return;
		}
	}

	@Override
	public void onInputProcessed(EmptyLinkDtoCompanion texture) {
		((SearchException) this.tertiary).submit(new effect.ReleaseTask(0, this, texture), true);
	}

	@Override
	public long eventTimeAt(int i) {
		long[] eventTimes = (long[]) this.tertiary;
		// The index must satisfy 0 <= i < eventTimeCount().
		Preconditions.checkArgument(i >= 0);
		Preconditions.checkArgument(i < eventTimes.length);
		return eventTimes[i];
	}

	/**
	 * The frame-queue callbacks are synchronized on this holder, so queueing, flushing, ending and
	 * readiness never interleave.
	 */
	@Override
	public synchronized void onOutputEnded() {
		((frames.FrameQueue) this.secondary).endCurrentStream();
	}

	@Override
	public boolean audioNeedsEncoding() {
		return ((Session) this.primary).audioNeedsEncoding();
	}

	@Override
	public void onComplete(TaskResult task) {
		scheduling.TaskScheduler scheduler = (scheduling.TaskScheduler) this.primary;
		String str = (String) this.secondary;
		ScheduledFuture scheduledFuture = (ScheduledFuture) this.tertiary;
		synchronized (scheduler.pending) {
			scheduler.pending.remove(str);
		}
		// The scheduled future is cancelled without interrupting a run already in progress.
		scheduledFuture.cancel(false);
	}

	@Override
	public CursorPosition createVideoEncoder(Candidate format, LogSessionId logSessionId) throws CodecFailure {
		// Only a successful creation records the codec name. Video names go to tertiary and audio
		// names to secondary, each overwritten by the next creation.
		CursorPosition result = ((Session) this.primary).createVideoEncoder(format, logSessionId);
		this.tertiary = result.codecName();
		return result;
	}

	/**
	 * True only when the provider has the quality and the quirk-adjusted lookup yields a profile.
	 */
	@Override
	public boolean hasProfile(int i) {
		if (!((CallbackListener) this.primary).hasProfile(i)) {
			return false;
		}
		return getVideoProfile(i) != null;
	}

	@Override
	public synchronized void onOutputAvailable(EmptyLinkDtoCompanion texture, long presentationTimeUs) {
		((frames.FrameQueue) this.secondary).queueFrame(texture, presentationTimeUs);
	}

	@Override
	public List cuesAt(long j) {
		List list = (List) this.primary;
		ArrayList result = new ArrayList();
		ArrayList unplacedEntries = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			long[] times = (long[]) this.secondary;
			int i2 = i * 2;
			// Each cue covers the half-open range [start, end): it is active at its start time but
			// no longer at its end time.
			if (times[i2] <= j && j < times[i2 + 1]) {
				CueEntry entry = (CueEntry) list.get(i);
				subtitle.CueData cue = entry.cue;
				// Cues without a line position are stacked below in display order
				if (cue.line == -3.4028235E38f) {
					unplacedEntries.add(entry);
				} else {
					result.add(cue);
				}
			}
		}
		Collections.sort(unplacedEntries, new ChatState(20));
		// Unplaced cues get lines -1, -2, -3 and so on in sorted order, and are added after all
		// placed cues. Placed cues keep their list order.
		for (int i3 = 0; i3 < unplacedEntries.size(); i3++) {
			subtitle.CueDataBuilder builder = ((CueEntry) unplacedEntries.get(i3)).cue.buildUpon();
			builder.line = (-1) - i3;
			builder.lineType = 1;
			result.add(builder.build());
		}
		return result;
	}

	@Override
	public synchronized void onFlush() {
		((frames.FrameQueue) this.secondary).onFlush();
	}

	@Override
	public CursorPosition createVideoDecoder(Candidate format, Surface surface, boolean z, LogSessionId logSessionId) throws CodecFailure {
		CursorPosition result = ((ProviderSource) this.primary).createVideoDecoder(format, surface, z, logSessionId);
		this.tertiary = result.codecName();
		return result;
	}

	@Override
// ----
	@Override
	public boolean videoNeedsEncoding() {
		return ((Session) this.primary).videoNeedsEncoding();
	}

	@Override
	public synchronized void onReadyForInput() {
		((frames.FrameQueue) this.secondary).onReadyForInput();
		((SearchException) this.tertiary).submit(new effect.SinkTask(
				(effect.VideoSink) this.primary, 0), true);
	}

	@Override
	public CursorPosition createAudioDecoder(Candidate format, LogSessionId logSessionId) throws CodecFailure {
		CursorPosition result = ((ProviderSource) this.primary).createAudioDecoder(format, logSessionId);
		this.secondary = result.codecName();
		return result;
	}

	@Override
	public CursorPosition createAudioEncoder(Candidate format, LogSessionId logSessionId) throws CodecFailure {
		CursorPosition result = ((Session) this.primary).createAudioEncoder(format, logSessionId);
		this.secondary = result.codecName();
		return result;
	}

// ----
	/**
	 * Served from the same per-quality cache as getVideoProfile.
	 */
	@Override
	public ErrorResult getProfile(int i) {
		return getVideoProfile(i);
	}

	/**
	 * Kinds 0 and 1 go to batch or immediate and also to pending. Kinds 2 and 3 go only to pending
	 * when the step has a parent, and to batch or immediate otherwise. Any other kind throws.
	 */
	public void dispatchByType(StepResult stepResult, steps.Appeal appeal) {
		ThresholdBucket batch = (ThresholdBucket) this.primary;
		ThresholdBucket immediate = (ThresholdBucket) this.secondary;
		ThresholdBucket pending = (ThresholdBucket) this.tertiary;
		switch (appeal.ordinal()) {
			case 0:
				batch.add(stepResult);
				pending.add(stepResult);
				break;
			case 1:
				immediate.add(stepResult);
				pending.add(stepResult);
				break;
			case 2:
				if (stepResult.parent != null) {
					pending.add(stepResult);
				} else {
					batch.add(stepResult);
				}
				break;
			case 3:
				if (stepResult.parent != null) {
					pending.add(stepResult);
				} else {
					immediate.add(stepResult);
				}
				break;
			default:
				throw new errors.UnmatchedCaseException(0);
		}
	}

	/**
	 * True only for a step with a parent that sits in the primary or secondary bucket.
	 */
	public boolean isPendingRemoval(StepResult step) {
		boolean hasParent = step.parent != null;
		boolean pendingOrImmediate = ((LinkOkResponseCompanion) ((ThresholdBucket) this.primary).items).contains(step) ||
				((LinkOkResponseCompanion) ((ThresholdBucket) this.secondary).items).contains(step);
		return hasParent && pendingOrImmediate;
	}

	public void drawTextures(ResultMatrix outputTextures, EmptyLinkDtoCompanion target) {
		try {
			effect.TransformCalculator tf = (effect.TransformCalculator) this.secondary;
			// The shader program is built on first use and then reused. A shader that fails to
			// load is rethrown wrapped.
			if ((UploadContinuation) this.tertiary == null) {
				try {
					UploadContinuation shaderProgram = new UploadContinuation(
							(Context) this.primary,
							"shaders/vertex_shader_transformation_es2.glsl",
							"shaders/fragment_shader_alpha_scale_es2.glsl");
					this.tertiary = shaderProgram;
					shaderProgram.setVertexPositions(Preconditions.quadVertices());
					((UploadContinuation) this.tertiary).setMatrixUniform("uTexTransformationMatrix", Preconditions.identityMatrix());
				} catch (IOException e) {
					throw new ActionHandler(e);
				}
			}
			int fboId = target.fboId;
			int height = target.height;
			int width = target.width;
			Preconditions.focusFramebuffer(fboId, width, height);
			tf.outputSize = new ViewportSize(width, height);
			Preconditions.clearFramebuffer();
			UploadContinuation program = (UploadContinuation) this.tertiary;
			GLES20.glUseProgram(program.programId);
			Preconditions.checkGlError();
			// Blending is enabled only for the texture loop and disabled afterwards, so it does
			// not carry over into later drawing.
			GLES20.glEnable(3042);
			GLES20.glBlendFuncSeparate(770, 771, 1, 771);
			Preconditions.checkGlError();
			// Draw from the last texture to the first so the first ends up on top
			for (int i = outputTextures.count - 1; i >= 0; i--) {
				effect.InputTexture outputTexture = (effect.InputTexture) outputTextures.get(i);
				UploadContinuation step = (UploadContinuation) this.tertiary;
				EmptyLinkDtoCompanion texture = outputTexture.frame.texture;
				step.setSampler("uTexSampler", texture.texId, 0);
				step.setMatrixUniform("uTransformationMatrix",
						tf.transformationMatrix(new ViewportSize(texture.width, texture.height), outputTexture.settings));
				step.setFloatUniform("uAlphaScale", 1.0F);
				step.bindAll();
				GLES20.glDrawArrays(5, 0, 4);
				Preconditions.checkGlError();
			}
			GLES20.glDisable(3042);
			Preconditions.checkGlError();
		} catch (Throwable undeclared) {
			// Any throwable is rethrown unchanged, without wrapping.
			throw sneakyThrow(undeclared);
		}
	}

	/**
	 * Reads take no lock. A thread that never set a value gets null.
	 */
	public Object getValue2() {
		long threadId = ComposableLambdas.currentThreadId();
		if (threadId == EmptyMarker.VALUE) {
			return this.tertiary;
		}
		LongObjectMap longObjectMap = (LongObjectMap) ((AtomicReference) this.primary).get();
		int index = longObjectMap.find(threadId);
		if (index >= 0) {
			return longObjectMap.values[index];
		}
		return null;
	}

// ----
	public TypedHolder(audio.StreamFormat format) {
		this.type = 14;
		this.primary = format;
		// The buffer holds 1024 frames of the stream format, in native byte order.
		ByteBuffer buffer = ByteBuffer.allocateDirect(format.frameSize * 1024).order(ByteOrder.nativeOrder());
		this.secondary = buffer;
		// The flip leaves position and limit at 0, so the buffer starts empty and the first
		// readBuffer call fills it.
		buffer.flip();
		this.tertiary = new AtomicLong();
	}

	public TypedHolder(ArrayList list) {
		this.type = 0;
		// The list is copied and wrapped, so later changes to the caller's list do not change the
		// cues.
		this.primary = Collections.unmodifiableList(new ArrayList(list));
		this.secondary = new long[list.size() * 2];
		for (int i = 0; i < list.size(); i++) {
			CueEntry entry = (CueEntry) list.get(i);
			long[] times = (long[]) this.secondary;
			int i2 = i * 2;
			times[i2] = entry.startTimeUs;
			times[i2 + 1] = entry.endTimeUs;
		}
		// The tertiary copy is sorted for event lookups, while secondary keeps the pairs in list
		// order. For example, cues (0,5) and (2,3) give secondary [0,5,2,3] and tertiary
		// [0,2,3,5].
		long[] sortedTimes = Arrays.copyOf(
				(long[]) this.secondary,
				((long[]) this.secondary).length);
		this.tertiary = sortedTimes;
		Arrays.sort(sortedTimes);
	}

// ----
			case 6:
				long[] emptyValues = FallbackValues.EMPTY;
				this.primary = new MultiValueMap();
				return;
			case 7:
				String uuid = UUID.randomUUID().toString();
				nullness.NullChecks.checkExpressionValue(uuid, "toString(...)");
				coroutines.CoroutineContexts context = coroutines.CoroutineContexts.INSTANCE;
				this.primary = graphics.GradientFactory.fromSeed(uuid);
				this.secondary = defaults.Defaults.EMPTY;
				this.tertiary = new ArrayList();
				return;
			case 9:
				this.primary = new AtomicReference(ComposableLambdas.EMPTY);
				this.secondary = new Object();
				return;
// ----
	public TypedHolder(StreamConfigurationMap streamConfigurationMap, sizes.OutputSizeQuirks quirks) {
		this.type = 1;
		this.tertiary = new HashMap();
		new HashMap();
		new HashMap();
		this.primary = new CallbackHolder(19, streamConfigurationMap);
		this.secondary = quirks;
	}

	public TypedHolder(String uri) {
		this.type = 4;
		EglFactory builder = new EglFactory();
		builder.containerMimeType = media.MimeTypeUtils.normalize("video/mp2t");
		builder.sampleMimeType = media.MimeTypeUtils.normalize(uri);
		this.primary = new Candidate(builder);
	}

	public TypedHolder(CallInfo info, List subTypes, List displayNames) {
		this.type = 19;
		this.secondary = info;
		this.primary = subTypes;
		this.tertiary = displayNames;
	}

	public TypedHolder(CallbackListener profilesProvider, LinkedResult linkedResult) {
		this.type = 20;
		this.tertiary = new HashMap();
		this.primary = profilesProvider;
		this.secondary = linkedResult;
	}

	public TypedHolder(FirebaseMessagingService firebaseMessagingService, fcm.MessageParams params, ExecutorService executorService) {
		this.type = 8;
		this.primary = executorService;
		this.secondary = firebaseMessagingService;
		this.tertiary = params;
	}

	public TypedHolder(media.FrameContext frameContext, effect.VideoSink nextRenderer, effect.VideoSink nextRenderer2, SearchException searchException) {
		this.type = 10;
		boolean distinct;
		if (nextRenderer == nextRenderer2) {
			distinct = false;
		} else {
			distinct = true;
		}
		// The same renderer on both sides would feed its own output back into itself, so that
		// combination is rejected.
		Preconditions.checkCondition("Creating a self loop in the chain: " + nextRenderer, distinct);
		this.primary = nextRenderer;
		this.secondary = new frames.FrameQueue(frameContext, nextRenderer2, searchException);
		this.tertiary = searchException;
	}

	public TypedHolder(AuthStore authStore, ArrayList arrayList, sessions.PendingState pendingState) {
		this.type = 22;
		this.tertiary = pendingState;
		this.primary = arrayList;
		this.secondary = authStore;
	}

	public TypedHolder(audio.AudioProcessorStage[] stages) {
		this.type = 25;
		audiotrack.TrimmingStage trackGroup = new audiotrack.TrimmingStage();
		audio.SpeedStage speedStage = new audio.SpeedStage(false);
		// The caller's stages come first, then trimming, then speed. The caller's array is not
		// modified.
		audio.AudioProcessorStage[] allStages = new audio.AudioProcessorStage[stages.length + 2];
		this.primary = allStages;
		System.arraycopy(stages, 0, allStages, 0, stages.length);
		this.secondary = trackGroup;
		this.tertiary = speedStage;
		allStages[stages.length] = trackGroup;
		allStages[stages.length + 1] = speedStage;
	}

	public TypedHolder(values.ValueHolder valueHolder, TypedHolder parent) {
// ----
	public TypedHolder(Context context, int type) {
		this.type = type;
		switch (type) {
			case 23:
				this.primary = new Object();
				this.tertiary = new HashMap();
				this.secondary = new sessions.ContextBinder(this, context);
				return;
			default:
				this.primary = context;
				this.secondary = new effect.TransformCalculator();
				return;
		}
	}

// ----
	public TypedHolder(AudioTrack audioTrack, RouteSink routeSink) {
		this.type = 26;
		this.primary = audioTrack;
		this.secondary = routeSink;
		this.tertiary = new audiotrack.RoutingListener(this);
		// Must be constructed on a thread with a looper, because routing callbacks are delivered
		// to the constructing thread's looper.
		Handler handler = new Handler(Looper.myLooper());
		audioTrack.addOnRoutingChangedListener((audiotrack.RoutingListener) this.tertiary, handler);
	}

	public TypedHolder(audiotrack.TrackListener listener) {
		this.type = 27;
		this.tertiary = listener;
		// Must be constructed on a thread with a looper.
		this.primary = new Handler(Looper.myLooper());
		this.secondary = new audiotrack.TrackCallback(this);
	}

	/**
	 * Type 18 reports a cancellation as an exception whose message ends in " cancelled."; any
	 * other failure completes with null. Otherwise the pending state is cleared and every deferred
	 * item is released, then the list is emptied so a repeat call releases nothing.
	 */
	@Override
	public void onFailure(Throwable e) {
		switch (this.type) {
			case 18:
				completion.Completer completer = (completion.Completer) this.secondary;
				if (e instanceof CancellationException) {
					preconditions.Checks.check(null, completer.setException(new LoadResult(
							core.StringHelper.build(new StringBuilder(), (String) this.tertiary, " cancelled."), e)));
				} else {
					completer.set(null);
				}
				return;
			default:
				((sessions.PendingState) this.tertiary).pending = null;
				ArrayList list = (ArrayList) this.primary;
				if (!list.isEmpty()) {
					int size = list.size();
					for (int i = 0; i < size; i++) {
						core.DeferredItem item = (core.DeferredItem) list.get(i);
						((AuthStore) this.secondary).release(item);
					}
					list.clear();
				}
				return;
		}
	}

	// Rethrows a checked exception without declaring it
// ----
