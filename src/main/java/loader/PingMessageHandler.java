/*
 * Acts as a Glide factory that builds the video-thumbnail UriLoader, and as a packet listener
 * that, when L_2.a returns true for the context, queues a T_2 job with the current time and the
 * flag from b2_2.g. The job's last argument is 2 for a message with f equal to 0 and n equal to
 * PING, and 0 for any other packet, including null.
 */
package loader;

import android.content.Context;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.xiaomi.push.L_2;
import com.xiaomi.push.Q0_2;
import com.xiaomi.push.T_2;
import com.xiaomi.push.b2_2;
import com.xiaomi.push.fg;
import com.xiaomi.push.fl;
import com.xiaomi.push.m0_2;

public final class PingMessageHandler implements ModelLoaderFactory, fg, fl {
    public Context context;

    @Override
    public ModelLoader build(MultiModelLoaderFactory factory) {
        return new UriLoader(this.context, 1);
    }

    @Override
    public void a(Q0_2 packet) {
        Context context = this.context;
        if (packet != null) {
            m0_2 message = packet.a;
            if (message.f == 0 && "PING".equals(message.n)) {
                if (!L_2.a(context)) {
                    return;
                }

                long now = System.currentTimeMillis();
                boolean flag = b2_2.g(context);
                com.xiaomi.push.g_2.a(context).c(new T_2(context, now, flag, 2), 0);
                return;
            }
        }

        if (L_2.a(context)) {
            long now = System.currentTimeMillis();
            boolean flag = b2_2.g(context);
            com.xiaomi.push.g_2.a(context).c(new T_2(context, now, flag, 0), 0);
        }
    }
}
