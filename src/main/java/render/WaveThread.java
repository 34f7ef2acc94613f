package render;

import android.graphics.Canvas;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.blankj.utilcode.util.SizeUtils;
import com.zlw.main.recorderlib.view.WaveSurfaceView;

import java.util.ArrayList;

/**
 * Drawing loop of a wave surface (kind 0: the record screen's WaveSurfaceView). About every 30 ms
 * it paints the background, the recorded sound levels as bars that end at the centre line, the
 * centre line and the time ruler, until the surface goes away.
 */
public final class WaveThread extends Thread {
    public final SurfaceView surface;
    public final WaveSurfaceView view;
    public final int kind;

    public WaveThread(SurfaceView surface, WaveSurfaceView view, int kind) {
        this.surface = surface;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        SurfaceHolder holder = surface.getHolder();
        while (holder.getSurface().isValid()) {
            Canvas canvas = holder.lockCanvas();
            if (canvas == null) {
                return;
            }
            try {
                draw(canvas);
            } finally {
                holder.unlockCanvasAndPost(canvas);
            }
            try {
                Thread.sleep(30L);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private void draw(Canvas canvas) {
        WaveSurfaceView v = view;
        float rulerTop = v.getHeight() - SizeUtils.dp2px(30.0f);
        canvas.drawRect(0f, 0f, v.getWidth(), v.getHeight(), v.backgroundPaint);
        // Each level is one bar, lineSpacing apart; the newest sits just left of the centre line.
        // A level is scaled by view.scale and kept between the top and the ruler.
        ArrayList list = v.soundList;
        int size = list.size();
        float maxUp = v.baseY;
        float maxDown = rulerTop - v.baseY;
        for (int i = 0; i < size; i++) {
            float x = v.centerX - (size - i) * v.lineSpacing;
            if (x + v.lineWidth < 0f) {
                continue;
            }
            float level = ((Number) list.get(i)).floatValue() * v.scale;
            canvas.drawRect(x, v.baseY - Math.min(level, maxUp), x + v.lineWidth, v.baseY + Math.min(level, maxDown), v.wavePaint);
        }
        canvas.drawLine(v.centerX, 0f, v.centerX, rulerTop, v.linePaint);
        v.drawScale(canvas);
    }
}
