// Stand-in for the host (Minecraft 1.12.2 and Forge), not part of the mod: see README.md.
package net.minecraft.client.renderer;

/** Draws item stacks; nothing is drawn by this stand-in. */
public class RenderItem {
}
