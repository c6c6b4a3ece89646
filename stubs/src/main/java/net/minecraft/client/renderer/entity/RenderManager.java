// Stand-in for the host (Minecraft 1.12.2 and Forge), not part of the mod: see README.md.
package net.minecraft.client.renderer.entity;

/** Holds the entity renderers; nothing is drawn by this stand-in. */
public class RenderManager {
}
