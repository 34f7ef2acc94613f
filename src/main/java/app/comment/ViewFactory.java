/*
 * Bundles many unrelated callback interfaces into one class. The int kind given at construction
 * picks the branch inside the methods that switch on it, and the other methods ignore kind. In the
 * comment list it is the view-type listener that CommentAdapter creates with kind 0, mapping each
 * CommentParentModel row to the types 0, 1 and 2 the adapter registers. It also supplies refresh
 * header and footer views, a CameraX preview surface and video encoder, and ExoPlayer extractor,
 * ID3 and bundle factories. Several of its methods throw IllegalStateException whatever their
 * input.
 */
package app.comment;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Bundle;
import android.view.Surface;
import android.view.ViewGroup;

import androidx.camera.core.Preview;
import androidx.camera.video.internal.encoder.Encoder;
import androidx.camera.video.internal.encoder.EncoderConfig;
import androidx.camera.video.internal.encoder.EncoderFactory;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.camera.video.internal.encoder.InvalidConfigException;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.elravan.lib_base.base.BaseApp;
import com.elravan.lib_base.net.data.model.CommentParentModel;
import com.elravan.lib_base.util.OSSUploadUtils;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.amr.AmrExtractor;
import com.google.android.exoplayer2.extractor.flac.FlacExtractor;
import com.google.android.exoplayer2.extractor.flv.FlvExtractor;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Track;
import com.google.android.exoplayer2.extractor.ogg.OggExtractor;
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor;
import com.google.android.exoplayer2.extractor.ts.Ac4Extractor;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;
import com.google.android.exoplayer2.extractor.ts.PsExtractor;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.common.base.Function;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;

public final class ViewFactory implements BaseMultiItemAdapter.OnItemViewTypeListener, DefaultRefreshHeaderCreator, DefaultRefreshFooterCreator, Preview.SurfaceProvider, EncoderFactory, OSSProgressCallback, ListenerSet.IterationFinishedEvent, Bundleable.Creator, ExtractorsFactory, Id3Decoder.FramePredicate, Function {
   /**
    * Fixed per instance. For example, kind 0 matches no explicit case, so it gets WAV extractors,
    * the AdPlaybackState creator, the no-frames ID3 predicate and a null constructor.
    */
   public final int kind;

   public ViewFactory(int kind) {
      this.kind = kind;
   }

   // Header with the arrow and the update time hidden.
   @Override
   public ClassicsHeader createRefreshHeader(Context context, RefreshLayout refreshLayout) {
      BaseApp app = BaseApp.instance;
      // Both checks throw if an argument is null, before any view is built.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(refreshLayout, "<anonymous parameter 1>");
      ClassicsHeader header = new ClassicsHeader(context);
      // The arrow view stays in the layout but gets a 0 by 0 size; its params are read, changed
      // and set back so that the new size takes effect.
      ViewGroup.LayoutParams layoutParams = header.findViewById(ClassicsHeader.ID_IMAGE_ARROW).getLayoutParams();
      layoutParams.width = 0;
      layoutParams.height = 0;
      header.findViewById(ClassicsHeader.ID_IMAGE_ARROW).setLayoutParams(layoutParams);
      // Hides the update time (GONE) and has the kernel remeasure the header when one is set.
      header.setEnableLastTime(false);

      return header;
   }

   /**
    * Throws on every call, whatever obj is.
    */
   @Override
   public Object apply(Object obj) {
      throw new IllegalStateException("ExoPlayer internal (MP4 track filter): not part of this app");
   }

   @Override
   public Encoder createEncoder(Executor executor, EncoderConfig config, int surfaceFps) throws InvalidConfigException {
      // Builds a new EncoderImpl on each call from the given executor, config and frame rate; an
      // InvalidConfigException from that constructor passes straight to the caller.
      return new EncoderImpl(executor, config, surfaceFps);
   }

   // Provides a detached dummy surface sized to the requested resolution.
   @Override
   public final void onSurfaceRequested(SurfaceRequest request) {
      SurfaceTexture texture = new SurfaceTexture(0);
      // The requested resolution becomes the texture's default buffer size, so a 1280 by 720
      // request yields 1280 by 720 buffers.
      texture.setDefaultBufferSize(request.getResolution().getWidth(), request.getResolution().getHeight());
      texture.detachFromGLContext();
      Surface surface = new Surface(texture);
      // The surface and texture outlive this method. They are released only when CameraX delivers
      // the request's result, on the direct executor (the delivering thread), the surface first
      // and then the texture it wraps.
      request.provideSurface(surface, CameraXExecutors.directExecutor(), result -> {
         surface.release();
         texture.release();
      });
   }

   @Override
    public Extractor[] createExtractors() {
        // Cases 11 to 26 each map to one format's factory, with 17 and 19 absent. Case 11 returns
        // what ExtractorsFactory.EMPTY gives, and every other kind, including 0, falls back to the
        // WAV extractor.
        return switch (kind) {
            case 11 -> ExtractorsFactory.EMPTY.createExtractors();
            case 12 -> AmrExtractor.FACTORY.createExtractors();
            case 13 -> FlacExtractor.FACTORY.createExtractors();
            case 14 -> FlvExtractor.FACTORY.createExtractors();
            case 15 -> MatroskaExtractor.FACTORY.createExtractors();
            case 16 -> Mp3Extractor.FACTORY.createExtractors();
            case 18 -> FragmentedMp4Extractor.FACTORY.createExtractors();
            case 20 -> Mp4Extractor.FACTORY.createExtractors();
            case 21 -> OggExtractor.FACTORY.createExtractors();
            case 22 -> Ac3Extractor.FACTORY.createExtractors();
            case 23 -> Ac4Extractor.FACTORY.createExtractors();
            case 24 -> AdtsExtractor.FACTORY.createExtractors();
            case 25 -> PsExtractor.FACTORY.createExtractors();
            case 26 -> TsExtractor.FACTORY.createExtractors();
            default -> WavExtractor.FACTORY.createExtractors();
        };
   }

   @Override
   public ClassicsFooter createRefreshFooter(Context context, RefreshLayout refreshLayout) {
      BaseApp app = BaseApp.instance;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(refreshLayout, "<anonymous parameter 1>");
      // Unlike the header, the footer is returned with its defaults untouched.
      return new ClassicsFooter(context);
   }

   // 0: top-level comment, 1: reply, 2: item without a comment id.
   @Override
    public int onItemViewType(int i, List list) {
        // The list must hold CommentParentModel items and i must be a valid index, or the get or
        // the cast throws.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "list");
        String commentId = ((CommentParentModel) list.get(i)).getCommentId();
        // A null or empty comment id decides the type before pid is looked at.
        if (commentId == null || commentId.length() == 0) {
            return 2;
        }
        // areEqual is null-safe, so a null pid gives 1. Only the exact string "0" gives 0; for
        // example, pid "00" gives 1.
        return kotlin.jvm.internal.Intrinsics.areEqual(((CommentParentModel) list.get(i)).getPid(), "0") ? 0 : 1;
    }

   @Override
   public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
      // Only kind 17 throws; every other kind passes the same five arguments to
      // Id3Decoder.NO_FRAMES_PREDICATE.
      return switch (kind) {
          case 17 -> throw new IllegalStateException("ExoPlayer internal kind 17 (MP3 ID3 predicate): not part of this app");
          default -> Id3Decoder.NO_FRAMES_PREDICATE.evaluate(majorVersion, id0, id1, id2, id3);
      };
   }

   @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Kind 8 rebuilds AudioAttributes from the bundle; any other kind reads the bundle as an
        // AdPlaybackState.
        return switch (kind) {
            case 8 -> AudioAttributes.CREATOR.fromBundle(bundle);
            default -> AdPlaybackState.CREATOR.fromBundle(bundle);
        };
   }

   public Constructor getConstructor() {
       // Kind 9 throws; any other kind returns null rather than a constructor.
       return switch (kind) {
           case 9 -> throw new IllegalStateException("ExoPlayer internal kind 9 (MIDI extension constructor): not part of this app");
           // ExoPlayer internal (FLAC extension constructor): the extension is not in this app.
           default -> null;
       };
   }

   @Override
   public void invoke(Object obj, FlagSet flags) {
       // Throws on every call, whatever the event object or flags.
       throw new IllegalStateException("ExoPlayer internal (analytics listener flush): not part of this app");
   }

   @Override
    public void onProgress(Object obj, long j, long j2) {
        // Both branches throw, so a progress report ends in IllegalStateException for any kind.
        switch (kind) {
            case 5:
                throw new IllegalStateException("OSSUploadUtils kind 5: the uploads set their own progress callbacks");
            default:
                throw new IllegalStateException("OSSUploadUtils progress kind: the uploads set their own progress callbacks");
        }

    }

   @Override
   public Extractor[] createExtractors(Uri uri, Map map) {
      // The URI and response headers are ignored; the result depends only on kind, as in the
      // no-argument overload.
      return createExtractors();
   }

}
