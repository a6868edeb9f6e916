// Stand-in for Minecraft 1.21.1 net.minecraft.network.syncher.SyncedDataHolder (plain; the owner of synched entity data).
package net.minecraft.network.syncher;

public interface SyncedDataHolder {
}
