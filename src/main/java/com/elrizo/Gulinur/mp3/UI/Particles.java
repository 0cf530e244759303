/*
 * Custom view that animates eight star icons drifting upward at random sizes, speeds and
 * opacities. onSizeChanged fills the particle array, and the TimeAnimator created on attach calls
 * update each frame. update moves every particle up by speed times elapsed time and respawns any
 * that have left the top edge, then invalidate triggers onDraw, which draws each visible particle
 * rotated by its height. Detaching cancels the animator and drops it, and the next attach creates
 * a new one.
 */
package com.elrizo.Gulinur.mp3.UI;

import android.animation.TimeAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.elrizo.Gulinur.mp3.R;

import java.util.Random;

import u.a_2;

public class Particles extends View {
    public static class Particle {

        public float x;
        public float y;
        public float scale;
        public float alpha;
        public float speed;
    }

    /**
     * The elements stay null until onSizeChanged first creates them.
     */
    public final Particle[] particles = new Particle[8];
    /**
     * The fixed seed 10 gives the same particle layout and speeds each time a view is created.
     */
    public final Random random = new Random(10);

    public TimeAnimator animator;
    public Drawable icon;

    public float iconRadius;
    public float speedFactor;

    /**
     * Constructs a new View.
     *
     * @param context The Context the view is running in, through which it can
     *                access the current theme, resources, etc.
     * @param attrs   The attributes of the XML tag that is inflating the view.
     */
    public Particles(Context context, AttributeSet attrs) {
        super(context, attrs);

        setIcon(R.drawable.stars);

        float width = icon.getIntrinsicWidth();
        float height = icon.getIntrinsicHeight();
        iconRadius = Math.max(width, height) / 2f;
        final float density = getResources().getDisplayMetrics().density;
        // Base speed in pixels per second, later scaled by alpha times scale; for example, at
        // density 2 this is 360, and a particle with scale 0.9 and alpha 0.95 moves about 308
        // px/s.
        speedFactor = 180 * density;
    }

    /**
     * dtMs is the animator's frame delta in milliseconds; for example, a particle at 300 px/s with
     * a 16 ms frame rises 4.8 px.
     */
    public static void update(Particles host, float dtMs) {

        float dtSeconds = dtMs / 1000f;
        int w = host.getWidth();
        int h = host.getHeight();

        for (Particle particle : host.particles) {

            particle.y -= particle.speed * dtSeconds;

            // A particle respawns only once its bottom edge, y plus its scaled radius, has passed
            // above the view's top.
            if (particle.y + particle.scale * host.iconRadius < 0) {
                host.respawnParticle(particle, w, h);
            }
        }
    }

    public final void respawnParticle(Particle p, int w, int h) {

        // Scale falls in [0.4, 0.9), and y starts below the bottom edge by its radius plus up to a
        // quarter of the height, so particles enter staggered. Alpha falls in [0.2, 0.95), and
        // speed grows with both alpha and scale.
        p.scale = 0.4f + 0.5f * random.nextFloat();
        p.x = w * random.nextFloat();
        p.y = h + (p.scale * iconRadius);
        p.y = p.y + h * (random.nextFloat() / 4.0f);
        p.alpha = 0.5f * p.scale + 0.5f * random.nextFloat();
        p.speed = speedFactor * p.alpha * p.scale;
    }

    public void pauseAnimation() {
        if (animator != null && animator.isRunning()) {
            // Below API 19 the animator cannot be paused, so it keeps running.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                animator.pause();
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator = new TimeAnimator();
        animator.setTimeListener(
                (animation, totalTime, deltaTime) -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        // Frames are skipped until the view is laid out, because the particles
                        // only exist after onSizeChanged has run.
                        if (isLaidOut()) {
                            update(this, deltaTime);
                            invalidate();
                        }
                    } else {
                        update(this, deltaTime);
                        invalidate();
                    }
                });
        animator.start();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing the listener and the field stops frame callbacks from reaching this view after
        // detach.
        animator.cancel();
        animator.setTimeListener(null);
        animator.removeAllListeners();
        animator = null;
    }

    @Override
    public void onDraw(Canvas canvas) {
        int size = getHeight();
        float r;
        float midY;
        for (Particle p : particles) {
            r = p.scale * iconRadius;
            midY = p.y + r;
            // Particles lying wholly above the top or below the bottom are skipped.
            if (midY < 0 || p.y - r > size) {
                continue;
            }
            int count = canvas.save();
            canvas.translate(p.x, p.y);
            // The rotation angle grows with height; for example, midY equal to the view height
            // gives 360 degrees, and half the height gives 180.
            canvas.rotate(midY / size * 360f);
            int rr = Math.round(r);
            // After the translate, these bounds center the icon on (x, y) with a side of 2r.
            icon.setBounds(-rr, -rr, rr, rr);
            // Maps the 0–1 alpha to the 0–255 drawable alpha range.
            icon.setAlpha(Math.round(255 * p.alpha));
            icon.draw(canvas);
            canvas.restoreToCount(count);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Every size change recreates all particles, which scatters them again over the new width
        // and height.
        for (int i = 0; i < particles.length; i++) {
            Particle p = new Particle();
            respawnParticle(p, w, h);
            particles[i] = p;
        }
    }

    public void setIcon(int resId) {
        // The constructor reads this icon's intrinsic size right away, so the resource must
        // resolve to a non-null drawable.
        icon = a_2.c(getContext(), resId);
    }
}
