/*
 * Registration hook called during mod construction; register has an empty body.
 */
package io.github.brinoza.pipe_networks.base;

public class CPNRegistries {

    public static void register() {
    }
}
