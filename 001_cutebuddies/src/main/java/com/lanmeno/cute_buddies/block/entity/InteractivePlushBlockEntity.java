/*
 * A single hook, so callers can play any plush's interaction animation without knowing its
 * concrete type.
 */
package com.lanmeno.cute_buddies.block.entity;

public interface InteractivePlushBlockEntity {
    void playInteractionAnimation();
}
