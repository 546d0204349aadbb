// Stand-in.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.state.level.CameraRenderState;

public class GameRenderer {
    private final GameRenderState gameRenderState = new GameRenderState();
    public GameRenderState gameRenderState() { return gameRenderState; }

    public static class GameRenderState {
        public final LevelRenderState levelRenderState = new LevelRenderState();
    }

    public static class LevelRenderState {
        public final CameraRenderState cameraRenderState = new CameraRenderState();
    }
}
