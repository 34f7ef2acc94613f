/*
 * Runs the photo-recording screen: it requests camera permission, wires the album, loading,
 * complete and open-camera views to click handlers, and shows the captured pictures in a
 * horizontal list. mediaList is the one list instance that adapter reads, and DispatchLambda kind
 * 0 also removes entries from it, so every change must be followed by a notify call. Pictures are
 * added through addMedia, which also switches the album and complete buttons. The camera use cases
 * and the provider are kept in fields, and onDestroy unbinds the provider and releases them.
 */
package app.dispatch

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.elravan.eopen.databinding.FragmentRecordImageBinding
import com.elravan.eopen.publish.viewmodel.PublishViewModel
import com.elravan.lib_base.data.Singleton
import com.elravan.lib_base.util.byteArrayToFile
import com.elravan.lib_base.util.logE
import com.elravan.lib_base.util.PermissionUtils
import com.elravan.lib_base.util.setNoFastClickListener
import com.luck.picture.lib.entity.LocalMedia

import api.request.BaseVbFragment

import androidx.camera.core.ImageCapture as CaptureUseCase
import androidx.camera.core.Preview as PreviewUseCase

import crkj.eopen.R

class RecordImageFragment : BaseVbFragment<PublishViewModel, FragmentRecordImageBinding>() {
    var imageCapture: CaptureUseCase? = null
    var cameraProvider: ProcessCameraProvider? = null
    var preview: PreviewUseCase? = null
    var cameraReady: Boolean = true

    val mediaList: ArrayList<LocalMedia> = ArrayList<LocalMedia>()
    /**
     * The adapter holds this same mediaList instance rather than a copy.
     */
    val adapter: ItemListAdapter = ItemListAdapter(this, mediaList, 0)

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRecordImageBinding {
        return FragmentRecordImageBinding.inflate(inflater, container, false)
    }

    override fun initData() {
        // The shared Singleton selection is cleared before this screen builds its own list.
        Singleton.mSelectImageList.clear()
        requestCameraPermission()
        binding.ivAlbum.setNoFastClickListener(block = RecordImageAction(this, 5))
        binding.clLoading.setNoFastClickListener(block = { PlayerProvider.SECOND_NO_OP.invoke() })
        binding.ivComplete.setNoFastClickListener(block = RecordImageAction(this, 6))
        binding.llOpenCamera.setNoFastClickListener(block = RecordImageAction(this, 7))
        binding.rv.adapter = adapter
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, and the list is not reversed.
        binding.rv.layoutManager = LinearLayoutManager(requireContext(), 0, false)
        // When Singleton holds mark bytes, they are written to a file and added as a picture
        // through addMedia.
        if (Singleton.mMarkByteArray != null) {
            val byteArrayToFile = byteArrayToFile(Singleton.mMarkByteArray)
            val localMedia: LocalMedia = LocalMedia().apply {
                realPath = byteArrayToFile
            }
            addMedia(localMedia)
        }
    }

    fun addMedia(media: LocalMedia) {
        mediaList.add(media)
        adapter.notifyDataSetChanged()
        // Scrolls to the item that was just appended, at index size - 1.
        binding.rv.scrollToPosition(mediaList.size - 1)
        if (!mediaList.isEmpty()) {
            // A non-empty list hides the album button, shows the complete button and relabels the
            // text as complete (8 is GONE, 0 is VISIBLE).
            binding.ivAlbum.visibility = 8
            binding.ivComplete.visibility = 0
            binding.tvAlbum.text = getString(R.string.text_record_complete)
        } else {
            binding.ivAlbum.visibility = 0
            binding.ivComplete.visibility = 8
            binding.tvAlbum.text = getString(R.string.text_record_album)
        }
    }

    fun requestCameraPermission() {
        val context: Context = requireContext()
        // The permission helper receives RecordImageAction kinds 2 and 3 as its two callbacks.
        PermissionUtils.getCameraForRecordPermission(context, RecordImageAction(this, 2), RecordImageAction(this, 3))
    }

    override fun onDestroy() {
        "xxx - 拍照片 onDestroy".logE()
        // Unbinding every use case from the provider releases the camera before the references are
        // dropped and the media list is cleared.
        if (cameraProvider != null) {
            val provider: ProcessCameraProvider? = cameraProvider
            provider?.unbindAll()
        }
        imageCapture = null
        cameraProvider = null
        mediaList.clear()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        "xxx - 拍照片 onPause".logE()
    }

    override fun onResume() {
        super.onResume()
        "xxx - 拍照片 onResume".logE()
    }

    override fun onStop() {
        super.onStop()
        "xxx - 拍照片 onStop".logE()
    }
}
