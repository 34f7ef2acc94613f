/*
 * Builds zero-argument actions for the scan result screen, and the kind picks what invoke does.
 * The choices are to dismiss loading, close the screen, submit the mark with false or true, decide
 * from hitCount how to submit, or show a dialog that holds an uploader. Kinds 3 and 4 are used as
 * the button blocks of the dialog that kind 5 builds.
 */
package app.photo

import com.elravan.eopen.publish.dialog.DkDialog
import com.elravan.eopen.publish.scan.ScanResultActivity
import com.elravan.lib_base.util.XPopupUtil
import com.elravan.lib_base.view.GlobalCenterViewDialog

class ScanResultAction(val activity: ScanResultActivity, val kind: Int): Function0<Unit> {

    override fun invoke(): Unit {
        with(activity) {
            when(kind){
                0->{
                    dismissLoading()
                    return Unit
                }
                1->{
                    dismissLoading()
                    return Unit
                }
                2->{
                    finish()
                    return Unit
                }
                3->{
                    // Kinds 3 and 4 are the cancel and ok blocks of the kind 5 dialog, and they
                    // differ only in the second argument passed to submitMark.
                    submitMark(credible, false)
                    return Unit
                }
                4->{
                    submitMark(credible, true)
                    return Unit
                }
                5->{
                    // A hitCount of 0 submits with both arguments null. A hitCount of 1 submits at
                    // once when credible is true and otherwise asks through a dialog. Any other
                    // count does nothing here.
                    if (hitCount == 0) {
                        //没有匹配的标签
                        submitMark(null, null)
                    } else if (hitCount == 1) {
                        //1个匹配的标签标签
                        if (credible == true) {
                            //真实的，直接上传
                            submitMark(credible, null)
                        } else {
                            //不是真实的，走创建领地逻辑
                            val dialog = GlobalCenterViewDialog(
                                this,
                                "是否创建一个新领地",
                                cancelText = "不创建",
                                okText = "创建",
                                cancelBlock =ScanResultAction(this, 3),
                                okBlock = ScanResultAction(this, 4)
                            )
                            XPopupUtil.showCenterDialog(dialog)
                        }
                    }
                    return Unit
                }
                6->{
                    dismissLoading()
                    return Unit
                }
                else->{
                    // Any kind not listed, such as 7, shows a DkDialog that holds a
                    // ScanResultUploader for this activity.
                    XPopupUtil.showCenterDialog(
                        DkDialog(
                            this,
                            ScanResultUploader(this)
                        )
                    )
                    return Unit
                }
            }
        }

    }
}
