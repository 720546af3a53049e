/*
 * Checks, at the end of each client tick, whether the item read into chest is running out, judged
 * by the remaining fraction (method_7936 minus method_7919) over method_7936. At 10% or less it
 * plays the note block pling sound and raises a blinking HUD banner. The tick handler owns all the
 * state: it polls a Y-key toggle through GLFW, computes the fraction and writes warningActive and
 * warningPct, which the HUD callback only reads. While the fraction stays low the sound repeats
 * every 4 seconds, and it re-arms only after the fraction rises above 20% or the warning is
 * cleared.
 */
package com.example.elytrawarn.client;

import com.example.elytrawarn.ElytraWarn;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_124;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_746;
import net.minecraft.class_7923;
import net.minecraft.class_9779;

import org.lwjgl.glfw.GLFW;

public class ElytraWarnClient implements ClientModInitializer {

    private static final int TOGGLE_KEY = GLFW.GLFW_KEY_Y;

    /**
     * These two thresholds give hysteresis: the banner shows at or below 10%, but the alert only
     * re-arms above 20%, so a value hovering near 10% does not retrigger the sound on each
     * crossing.
     */
    private static final float WARN_THRESHOLD = 0.10f;
    private static final float RESET_THRESHOLD = 0.20f;

    private static final String ALERT_SOUND_ID = "minecraft:block.note_block.pling";
    /**
     * Minimum gap between repeated sounds while the warning stays active, which allows at most one
     * sound every 4 seconds.
     */
    private static final long REALERT_MS = 4000L;
    private static final long BLINK_MS = 400L;

    private static boolean enabled = true;
    private static boolean toggleWasDown = false;
    /**
     * Set after the first tick that has a window, so the input mode is applied only once.
     */
    private static boolean stickyKeysSet = false;

    private static boolean warningActive = false;
    private static int warningPct = 0;
    /**
     * True once a sound has played for the current low spell; cleared by clearWarning or by the
     * fraction rising above RESET_THRESHOLD.
     */
    private static boolean alerted = false;
    private static long lastAlertMs = 0L;

    @Override
    public void onInitializeClient() {
        ClientTickEvents.END_CLIENT_TICK.register(ElytraWarnClient::onClientTick);
        HudRenderCallback.EVENT.register(ElytraWarnClient::onHudRender);
    }

    private static void onClientTick(class_310 client) {
        try {
            if (client == null) return;
            // method_22683 supplies the window handle used by every GLFW call below, so nothing
            // runs until it exists.
            if (client.method_22683() == null) return;

            long handle = client.method_22683().method_4490();

            // Sticky keys so a short press between two ticks is still seen by glfwGetKey
            if (!stickyKeysSet) {
                GLFW.glfwSetInputMode(handle, GLFW.GLFW_STICKY_KEYS, GLFW.GLFW_TRUE);
                stickyKeysSet = true;
            }

            if (client.field_1755 == null) {
                boolean down = GLFW.glfwGetKey(handle, TOGGLE_KEY) == GLFW.GLFW_PRESS;
                // Acts on the rising edge only, so holding Y flips the state once rather than on
                // every tick.
                if (down && !toggleWasDown) {
                    enabled = !enabled;
                    if (client.field_1724 != null) {
                        class_2561 msg = class_2561.method_43470("ElytraWarn: ")
                                .method_10852(enabled
                                        ? class_2561.method_43470("On").method_27692(class_124.field_1060)
                                        : class_2561.method_43470("Off").method_27692(class_124.field_1061));
                        client.field_1724.method_7353(msg, true);
                    }
                    if (!enabled) clearWarning();
                }
                toggleWasDown = down;
            } else {
                // Resetting the edge state means that a Y key still held when field_1755 becomes
                // null again counts as a fresh press.
                toggleWasDown = false;
                GLFW.glfwGetKey(handle, TOGGLE_KEY); // drops a latched press
            }

            if (!enabled) {
                clearWarning();
                return;
            }

            class_746 player = client.field_1724;
            if (player == null) {
                clearWarning();
                return;
            }

            if (!player.method_6128()) {
                clearWarning();
                return;
            }

            class_1799 chest = player.method_6118(class_1304.field_6174);
            // Any failed check clears the warning, so the banner and alert state reset when the
            // item is removed, swapped or no longer passes method_7963.
            if (chest == null || chest.method_7960() || !chest.method_31574(class_1802.field_8833) || !chest.method_7963()) {
                clearWarning();
                return;
            }

            int max = chest.method_7936();
            // Guards the division below against a zero or negative max.
            if (max <= 0) {
                clearWarning();
                return;
            }

            // Example: with max 400 and method_7919 returning 362, this gives 38 / 400 = 0.095,
            // which is at or below 0.10, so warningPct becomes Math.round(9.5f) = 10.
            float remaining = (float) (max - chest.method_7919()) / max;

            if (remaining <= WARN_THRESHOLD) {
                warningActive = true;
                // Math.max keeps the shown value at 0 if method_7919 exceeds max and the fraction
                // turns negative.
                warningPct = Math.max(0, Math.round(remaining * 100.0f));

                long now = System.currentTimeMillis();
                // The sound plays at once on entering the low state, then again on the first tick
                // at least 4000 ms after the last one.
                if (!alerted || (now - lastAlertMs) >= REALERT_MS) {
                    alerted = true;
                    lastAlertMs = now;
                    playAlertSound(client);
                }
            } else {
                // Between 0.10 and 0.20 the banner hides but alerted stays set, so dropping back
                // below 0.10 within 4000 ms of the last sound stays silent.
                warningActive = false;
                // Re-arm the alert only once durability climbs clearly above the warning level
                if (remaining > RESET_THRESHOLD) {
                    alerted = false;
                }
            }
        } catch (Throwable t) {
            // Any exception is logged and the warning cleared, so a failing tick leaves no banner
            // up and nothing is rethrown to the tick event.
            ElytraWarn.LOGGER.error("ElytraWarn tick failed", t);
            clearWarning();
        }
    }

    /**
     * Also resetting alerted means the next entry into the low state sounds immediately instead of
     * waiting out REALERT_MS.
     */
    private static void clearWarning() {
        warningActive = false;
        alerted = false;
    }

    private static void playAlertSound(class_310 client) {
        try {
            // Does nothing when field_1687 or field_1724 is missing, or when the id fails to parse
            // or resolve through class_7923.field_41172.
            if (client.field_1687 == null || client.field_1724 == null) return;

            class_2960 id = class_2960.method_12829(ALERT_SOUND_ID);
            if (id == null) return;

            class_3414 ev = class_7923.field_41172.method_63535(id);
            if (ev == null) return;

            client.field_1687.method_8486(
                    client.field_1724.method_23317(),
                    client.field_1724.method_23318(),
                    client.field_1724.method_23321(),
                    ev,
                    class_3419.field_15250,
                    0.9f,
                    1.4f,
                    false
            );
        } catch (Throwable t) {
            // Sound failures are only logged, and the tick's warning state is left as it was.
            ElytraWarn.LOGGER.warn("ElytraWarn sound failed", t);
        }
    }

    private static void onHudRender(class_332 context, class_9779 tickCounter) {
        try {
            if (!enabled || !warningActive) return;
            class_310 client = class_310.method_1551();
            if (client == null || client.field_1724 == null) return;
            // Nothing is drawn while field_1842 of field_1690 is set.
            if (client.field_1690 != null && client.field_1690.field_1842) return;

            // Blinks with an 800 ms period: at 1000 ms, 1000 / 400 = 2 is even, so the banner
            // shows; at 1500 ms, 3 is odd, so it is hidden.
            boolean on = ((System.currentTimeMillis() / BLINK_MS) % 2L) == 0L;
            if (!on) return;

            String text = "[!] ELYTRA LOW " + warningPct + "%";

            int sw = context.method_51421();
            int tw = client.field_1772.method_1727(text);
            int pad = 5;
            int boxW = tw + pad * 2;
            // The box height is a fixed 9 plus 5 padding on each side, 19 in total, and its width
            // is the text width plus 10.
            int boxH = 9 + pad * 2;
            // Centred horizontally: with sw 320 and a 90-wide box, x = 115; y sits at 30% of
            // method_51443.
            int x = (sw - boxW) / 2;
            int y = (int) (context.method_51443() * 0.30f);

            // The backdrop is drawn first so the text drawn next lands on top of it.
            context.method_25294(x, y, x + boxW, y + boxH, 0xB0000000);
            context.method_27535(client.field_1772, class_2561.method_43470(text), x + pad, y + pad, 0xFFFF3030);
        } catch (Throwable t) {
            ElytraWarn.LOGGER.error("ElytraWarn HUD render failed", t);
        }
    }
}
