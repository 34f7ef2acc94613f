/*
 * Base fragment that sets itself up in a fixed lifecycle order. onAttach stores the host activity,
 * onCreate builds the ViewModel by reflection, and onCreateView inflates the binding from
 * createBinding. onViewCreated then subscribes to the ViewModel's uiChange events and calls
 * initData last. The show and dismiss observers share loadingView and loadingShown, so at most one
 * loading dialog is raised at a time.
 */
package api.request

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.user.callback.ObserverFunctionAdapter
import com.elravan.lib_base.base.BaseActivity
import com.elravan.lib_base.base.BaseViewModel
import com.elravan.lib_base.util.XPopupUtil
import com.elravan.lib_base.view.LoadingView
import java.lang.reflect.ParameterizedType

/**
 * VM is resolved from the subclass's first type argument, and VB comes from the subclass's
 * createBinding.
 */
abstract class BaseVbFragment<VM : BaseViewModel, VB : ViewBinding> : Fragment() {

    /**
     * Assigned in onCreateView, so reading it before then, or after a null-host return, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB
    /**
     * Assigned in onCreate, so it is available from onViewCreated onward but not during onAttach.
     */
    lateinit var viewModel: VM
    /**
     * Created on the first showLoading event and reused for later ones.
     */
    var loadingView: LoadingView? = null
    /**
     * Set when the dialog is shown and cleared by dismissLoading, so repeated showLoading events
     * do not stack dialogs.
     */
    var loadingShown = false //标识是否已经显示

    var hostActivity: AppCompatActivity? = null

    /**
     * Final so subclasses cannot reorder the setup steps that later callbacks rely on.
     */
    final override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be an AppCompatActivity, otherwise this cast throws.
        hostActivity = (context as AppCompatActivity)
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //创建viewModel
        viewModel = createViewModel()
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With no host, no view is returned, so onViewCreated and initData do not run.
        if (null == hostActivity) {
            return null
        }
        binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title value is ignored; only the event itself matters.
        viewModel.uiChange.showLoading.observe(viewLifecycleOwner, ObserverFunctionAdapter<String?>(0, callback = { title ->
            if (null == loadingView) {
                loadingView = LoadingView(requireContext())
            }
            if (!loadingShown) {
                XPopupUtil.showCenterDialog(loadingView!!, false)
                loadingShown = true
            }
        }))

        // dismiss is skipped if no dialog was ever created, but the flag is reset either way.
        viewModel.uiChange.dismissLoading.observe(viewLifecycleOwner, ObserverFunctionAdapter<Boolean?>(0, callback = { isDismissLoading ->
            loadingView?.dismiss()
            loadingShown = false
        }))

        viewModel.uiChange.startActivity.observe(viewLifecycleOwner, ObserverFunctionAdapter(0, callback = { _: Boolean? ->
        }))

        viewModel.uiChange.startActivityForResult.observe(viewLifecycleOwner, ObserverFunctionAdapter(0, callback = { _: Boolean? ->
        }))

        viewModel.uiChange.finish.observe(viewLifecycleOwner, ObserverFunctionAdapter(0, callback = { _: Boolean? ->
        }))

        // Of the navigation-type events, only this one has an action, and it calls hideLoading.
        viewModel.uiChange.startOneStepActivity.observe(viewLifecycleOwner, ObserverFunctionAdapter(0, callback = { _: Boolean? ->
            hideLoading()
        }))
        // Runs after all observers are registered, so events triggered by the subclass's initial
        // work are delivered.
        initData()
    }

    /**
     * genericSuperclass is parameterized only when the runtime class's direct superclass spells
     * out type arguments. If argument 0 is not a concrete Class, such as a type variable,
     * BaseViewModel is used and the ViewModel is scoped to this fragment. Otherwise an
     * activity-scoped BaseViewModel is taken.
     */
    private fun createViewModel(): VM {
        //反射当前对象的泛型获得viewModel实例
        val type = javaClass.genericSuperclass
        //如果是泛型参数的类型
        return if (type is ParameterizedType) {
            //获取所有泛型类型
            val modelClass = (type.actualTypeArguments[0] as? Class<VM>)
                ?: (BaseViewModel::class.java as Class<VM>)
            ViewModelProvider(this@BaseVbFragment)[modelClass]
        } else {
            // viewModels is lazy, so .value creates or fetches the activity's instance, and the
            // result is cast unchecked to VM.
            activity?.viewModels<BaseViewModel>()?.value as VM
        }
    }

    /**
     * Requires the host to be a BaseActivity (the cast throws otherwise) and asks it to run
     * requestOneStepLogin.
     */
    fun hideLoading() {
        (activity as BaseActivity<*, *>).requestOneStepLogin()
    }

    /**
     * 子类必须实现，用于创建ViewBinding
     */
    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    abstract fun initData()
}
