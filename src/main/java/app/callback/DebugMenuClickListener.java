/*
 * Handles clicks on a set of debug buttons, with the kind chosen at construction selecting the
 * action. Most kinds open a DRouter route, some with an intent extra. Kinds 4 and 5 build a
 * MediaPlayer for a remote MP3 and give a PlayTimingListener the click time so the prepare delay
 * can be measured. Kinds 6 and 9 do nothing, and any kind above 9 passes the view to
 * EaseChatPrimaryMenu.b.
 */
package app.callback;

import android.media.MediaPlayer;
import android.view.View;

import com.elravan.lib_base.data.Singleton;
import com.didi.drouter.router.Request;
import com.hyphenate.easeui.feature.chat.widgets.EaseChatPrimaryMenu;

import java.io.IOException;

public final class DebugMenuClickListener implements View.OnClickListener {
        public final int kind;
        public DebugMenuClickListener(int kind) {
            this.kind = kind;
        }
        @Override
        public final void onClick(View v) {
            // The try is there only for MediaPlayer.setDataSource, which declares IOException. The
            // catch rethrows it through sneakyThrow, so onClick, which cannot declare checked
            // exceptions, still propagates the original exception.
            try {
            switch (kind) {
                case 0: {
                    ((Request) Request.build("/activity/theme/publish")
                            .putExtra("intent_param_file_type", Singleton.FileType.AUDIO.getValue()))
                            .start(null, null);
                }
                break;
                case 1: {
                    Request.build("/activity/record")
                            .start(null, null);
                }
                break;
                case 2: {
                    ((Request) Request.build("/activity/play/image")
                            .putExtra("intent_param_url", "1801126459937439746"))
                            .start(null, null);
                }
                break;
                case 3: {
                    ((Request) Request.build("/activity/play/lock/theme")
                            .putExtra("intent_param_url", "1801090427397390338"))
                            .start(null, null);
                }
                break;
                case 4: {
                    // The time is taken before setDataSource, so the logged delay covers setting
                    // the source as well as the whole asynchronous prepare.
                    long startTime = System.currentTimeMillis();

                    MediaPlayer mediaPlayer = new MediaPlayer();
                    mediaPlayer.setDataSource("https://video.example/1111111.mp3");
                    mediaPlayer.prepareAsync(); //异步准备
                    // Listener kind 1 logs through the single-argument logE, while kind 5 below
                    // passes kind 0 to get the tagged variant.
                    mediaPlayer.setOnPreparedListener(new PlayTimingListener(startTime, 1));
                }
                break;
                case 5: {
                    long startTime = System.currentTimeMillis();

                    MediaPlayer mediaPlayer = new MediaPlayer();
                    mediaPlayer.setDataSource("http://203.0.113.10/resource/audio/background/bk9.mp3?_v=1");
                    mediaPlayer.prepareAsync(); //异步准备
                    mediaPlayer.setOnPreparedListener(new PlayTimingListener(startTime, 0));
                }
                break;
                case 6:
                break;
                case 7: {
                    Request.build("/activity/ai")
                            .start(null, null);
                }
                break;
                case 8: {
                    Request.build("/activity/vip")
                            .start(null, null);
                }
                break;
                case 9:
                break;
                default: {
                    EaseChatPrimaryMenu.b(v);
                }
            }
            } catch (IOException e) {
                throw sneakyThrow(e);
            }
        }

        //受检异常不包装，原样抛出
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // T is inferred as an unchecked type at the call site, so the cast is erased and the
            // original Throwable is thrown unchanged. The RuntimeException return type only lets
            // callers write throw sneakyThrow(e).
            throw (T) thrown;
        }
    }
