// Stand-in for Minecraft 1.20.1's com.mojang.blaze3d.vertex.PoseStack: keeps only what the mod calls.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;
import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;

/** A stack of transforms; the top is the current one. */
public class PoseStack {
    private final Deque<Matrix4f> stack = new ArrayDeque<>();

    public PoseStack() { stack.push(new Matrix4f()); }

    public void m_85836_() { stack.push(new Matrix4f(stack.peek())); }

    public void m_85849_() {
        if (stack.size() <= 1) throw new IllegalStateException("PoseStack: popPose with nothing pushed");
        stack.pop();
    }

    public void m_252880_(float x, float y, float z) { stack.peek().translate(x, y, z); }

    public void m_85841_(float x, float y, float z) { stack.peek().scale(x, y, z); }

    public void m_252781_(Quaternionf q) { stack.peek().rotate(q); }

    /** Where a local point lands on screen. */
    public Vector3f apply(float x, float y) { return stack.peek().transformPosition(new Vector3f(x, y, 0)); }
}
