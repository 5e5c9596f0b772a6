// Stands in for Fabric's Environment annotation; it does nothing.
package net.fabricmc.api;

public @interface Environment {
    EnvType value();
}
