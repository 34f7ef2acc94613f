// Stand-in for the IM UI kit 4.x: the posted step of checkPreview (the kit's lambda class of that
// name): the preview is shown.
package com.hyphenate.easeui.feature.chat.urlpreview;

public final class EaseChatMessageUrlPreview$checkPreview$1$2$1$2 {
    private EaseChatMessageUrlPreview$checkPreview$1$2$1$2() {
    }

    public static void a(EaseChatMessageUrlPreview preview) {
        preview.showPreview();
    }
}
