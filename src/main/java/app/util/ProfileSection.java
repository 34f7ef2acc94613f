package app.util;

/**
 * One dex file's part of a baseline profile, as read from the profile asset.
 */
public final class ProfileSection {
}
