package com.hyphenate.easeui;

/**
 * The UI kit's resource ids. The kit's layouts, views, strings and drawables are the app's own
 * (src/main/res), so each name here is the app's id of the same name.
 */
public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int icon_call_audio = crkj.eopen.R.drawable.icon_call_audio;
        public static final int icon_call_video = crkj.eopen.R.drawable.icon_call_video;
    }

    public static final class id {
        private id() {
        }

        public static final int btn_more = crkj.eopen.R.id.btn_more;
        public static final int btn_press_to_speak = crkj.eopen.R.id.btn_press_to_speak;
        public static final int btn_send = crkj.eopen.R.id.btn_send;
        public static final int btn_set_mode_keyboard = crkj.eopen.R.id.btn_set_mode_keyboard;
        public static final int btn_set_mode_voice = crkj.eopen.R.id.btn_set_mode_voice;
        public static final int clCenter = crkj.eopen.R.id.clCenter;
        public static final int duration = crkj.eopen.R.id.duration;
        public static final int edittext_layout = crkj.eopen.R.id.edittext_layout;
        public static final int et_sendmessage = crkj.eopen.R.id.et_sendmessage;
        public static final int fl_fragment = crkj.eopen.R.id.fl_fragment;
        public static final int floating_header = crkj.eopen.R.id.floating_header;
        public static final int fragment = crkj.eopen.R.id.fragment;
        public static final int group_member_count = crkj.eopen.R.id.group_member_count;
        public static final int group_sheet_title = crkj.eopen.R.id.group_sheet_title;
        public static final int icon_back = crkj.eopen.R.id.icon_back;
        public static final int itemIcon = crkj.eopen.R.id.itemIcon;
        public static final int itemTitle = crkj.eopen.R.id.itemTitle;
        public static final int item_bubble = crkj.eopen.R.id.item_bubble;
        public static final int ivLoading = crkj.eopen.R.id.ivLoading;
        public static final int ivStatus = crkj.eopen.R.id.ivStatus;
        public static final int iv_avatar = crkj.eopen.R.id.iv_avatar;
        public static final int iv_face_checked = crkj.eopen.R.id.iv_face_checked;
        public static final int iv_face_normal = crkj.eopen.R.id.iv_face_normal;
        public static final int iv_icon = crkj.eopen.R.id.iv_icon;
        public static final int iv_status = crkj.eopen.R.id.iv_status;
        public static final int list_contact = crkj.eopen.R.id.list_contact;
        public static final int list_conversation = crkj.eopen.R.id.list_conversation;
        public static final int llBack = crkj.eopen.R.id.llBack;
        public static final int llLeft = crkj.eopen.R.id.llLeft;
        public static final int llLoading = crkj.eopen.R.id.llLoading;
        public static final int mark_layer = crkj.eopen.R.id.mark_layer;
        public static final int position = crkj.eopen.R.id.position;
        public static final int refresh_layout = crkj.eopen.R.id.refresh_layout;
        public static final int rl_bottom = crkj.eopen.R.id.rl_bottom;
        public static final int rl_face = crkj.eopen.R.id.rl_face;
        public static final int rv_list = crkj.eopen.R.id.rv_list;
        public static final int search_bar = crkj.eopen.R.id.search_bar;
        public static final int seeker = crkj.eopen.R.id.seeker;
        public static final int side_bar_contact = crkj.eopen.R.id.side_bar_contact;
        public static final int tab_container = crkj.eopen.R.id.tab_container;
        public static final int titleTextView = crkj.eopen.R.id.titleTextView;
        public static final int title_bar = crkj.eopen.R.id.title_bar;
        public static final int title_contact = crkj.eopen.R.id.title_contact;
        public static final int title_conversations = crkj.eopen.R.id.title_conversations;
        public static final int toolbar = crkj.eopen.R.id.toolbar;
        public static final int tv_add_contact = crkj.eopen.R.id.tv_add_contact;
        public static final int tv_chatcontent = crkj.eopen.R.id.tv_chatcontent;
        public static final int tv_name = crkj.eopen.R.id.tv_name;
        public static final int tv_number = crkj.eopen.R.id.tv_number;
        public static final int tv_signature = crkj.eopen.R.id.tv_signature;
        public static final int tv_subtitle = crkj.eopen.R.id.tv_subtitle;
        public static final int tv_title = crkj.eopen.R.id.tv_title;
    }

    public static final class layout {
        private layout() {
        }

        public static final int dialog_record_voice = crkj.eopen.R.layout.dialog_record_voice;
        public static final int ease_activity_chat_thread = crkj.eopen.R.layout.ease_activity_chat_thread;
        public static final int ease_activity_contact_add_layout = crkj.eopen.R.layout.ease_activity_contact_add_layout;
        public static final int ease_activity_create_group_layout = crkj.eopen.R.layout.ease_activity_create_group_layout;
        public static final int ease_row_received_call_message = crkj.eopen.R.layout.ease_row_received_call_message;
        public static final int ease_row_received_message = crkj.eopen.R.layout.ease_row_received_message;
        public static final int ease_row_sent_call_message = crkj.eopen.R.layout.ease_row_sent_call_message;
        public static final int ease_row_sent_message = crkj.eopen.R.layout.ease_row_sent_message;
        public static final int ease_widget_chat_primary_menu = crkj.eopen.R.layout.ease_widget_chat_primary_menu;
        public static final int ease_widget_emojicon_tab_bar = crkj.eopen.R.layout.ease_widget_emojicon_tab_bar;
        public static final int ease_widget_title_bar = crkj.eopen.R.layout.ease_widget_title_bar;
        public static final int easet_layout_group_mention = crkj.eopen.R.layout.easet_layout_group_mention;
        public static final int easy_include_controls = crkj.eopen.R.layout.easy_include_controls;
        public static final int fragment_block_list_layout = crkj.eopen.R.layout.fragment_block_list_layout;
        public static final int fragment_contact_list_layout = crkj.eopen.R.layout.fragment_contact_list_layout;
        public static final int fragment_conversation_list_layout = crkj.eopen.R.layout.fragment_conversation_list_layout;
        public static final int layout_contact_detail_item = crkj.eopen.R.layout.layout_contact_detail_item;
    }

    public static final class string {
        private string() {
        }

        public static final int ease_chat_new_conversation = crkj.eopen.R.string.ease_chat_new_conversation;
        public static final int ease_chat_unknown_type = crkj.eopen.R.string.ease_chat_unknown_type;
        public static final int ease_search_conversation_hint = crkj.eopen.R.string.ease_search_conversation_hint;
    }
}
