/*
 * Writes a chosen topic name into the publish screen's content field, in one of two modes fixed at
 * construction. Mode 0 cuts the text at the last half- or full-width "#" and appends the name plus
 * a space. Any other mode appends the name and a space to the full text, moves the cursor to the
 * end, focuses the field and shows the keyboard.
 */
package app.ui.actions;

import android.text.Editable;
import android.widget.EditText;

import com.blankj.utilcode.util.KeyboardUtils;
import com.elravan.eopen.databinding.ActivityPublishBinding;
import com.elravan.eopen.publish.publish.PublishBaseActivity;
import com.elravan.lib_base.net.data.model.PublishTopicModel;

import kotlin.jvm.functions.Function0;

public final class TopicInsertAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements Function0<kotlin.Unit> {
    /**
     * 0 replaces the text from the last "#"; every other value appends to the end.
     */
    public final int actionType;
    public final PublishBaseActivity activity;
    public final PublishTopicModel topic;

    public TopicInsertAction(PublishBaseActivity publishBaseActivity, PublishTopicModel publishTopicModel, int i) {
        super(0);
        this.actionType = i;
        this.activity = publishBaseActivity;
        this.topic = publishTopicModel;
    }

    @Override
    public final kotlin.Unit invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        PublishTopicModel publishTopicModel = this.topic;
        PublishBaseActivity publishBaseActivity = this.activity;
        switch (this.actionType) {
            case 0:
                // Replace the text after the last "#" (half- or full-width) with the topic name
                int i = PublishBaseActivity.DEFAULT_FILE_TYPE;
                String valueOf = String.valueOf(((ActivityPublishBinding) publishBaseActivity.getBinding()).etContent.getText());
                int hashIndex = valueOf.lastIndexOf("#");
                int fullWidthHashIndex = valueOf.lastIndexOf("＃");
                // The cut uses whichever "#" comes later and drops everything from it on. With
                // topic "cat", "hi #fo" keeps "hi " and becomes "hi cat "; text with neither kind
                // of "#" is kept whole.
                String substring = fullWidthHashIndex > hashIndex ? valueOf.substring(0, fullWidthHashIndex) : valueOf.substring(0, hashIndex < 0 ? valueOf.length() : hashIndex);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                ((ActivityPublishBinding) publishBaseActivity.getBinding()).etContent.setText(substring + (publishTopicModel != null ? publishTopicModel.getName() : null) + " ");
                return unit;
            default:
                int i2 = PublishBaseActivity.DEFAULT_FILE_TYPE;
                Editable text = ((ActivityPublishBinding) publishBaseActivity.getBinding()).etContent.getText();
                ((ActivityPublishBinding) publishBaseActivity.getBinding()).etContent.setText(((Object) text) + publishTopicModel.getName() + " ");
                EditText editText = ((ActivityPublishBinding) publishBaseActivity.getBinding()).etContent;
                Editable text2 = ((ActivityPublishBinding) publishBaseActivity.getBinding()).etContent.getText();
                Integer length = text2 != null ? Integer.valueOf(text2.length()) : null;
                kotlin.jvm.internal.Intrinsics.checkNotNull(length);
                // The cursor moves to the end so typing continues after the inserted name;
                // checkNotNull throws if getText returns null.
                editText.setSelection(length.intValue());
                ((ActivityPublishBinding) publishBaseActivity.getBinding()).etContent.requestFocus();
                KeyboardUtils.showSoftInput(((ActivityPublishBinding) publishBaseActivity.getBinding()).etContent);
                return unit;
        }
    }
}
