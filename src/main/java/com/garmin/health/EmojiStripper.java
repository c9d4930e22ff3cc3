/*
 * Removes characters matching a fixed set of code ranges from text; one instance is obtained
 * through ServiceLocator, where EmojiStripperRegistrar binds its creator.
 */
package com.garmin.health;

import java.util.regex.Pattern;

public class EmojiStripper {

    private final Pattern EMOJI_PATTERN = Pattern.compile(
            "[\\uD83D\\uDE00-\\uD83D\\uDE4F]|" +
            "[\\uD83C\\uDF00-\\uD83D\\uDDFF]|" +
            "[\\uD83D\\uDE80-\\uD83D\\uDEFF]|" +
            "[\\u2600-\\u27BF]|" +
            "[\\uFE00-\\uFE0F]|" +
            "[\\uD83E\\uDD00-\\uD83E\\uDDFF]");

    protected EmojiStripper() {}

    public static EmojiStripper getInstance() {
        return ServiceLocator.get(EmojiStripper.class);
    }

    public String stripEmojis(String input) {
        // replaceAll drops every match with nothing in its place; a null input throws
        // NullPointerException from Pattern.matcher.
        return EMOJI_PATTERN.matcher(input).replaceAll("");
    }

    public static class EmojiStripperRegistrar extends ComponentModule {

        @Override
        public void register() {
            bind(EmojiStripper.class, new InstanceCreator<EmojiStripper>() {
                @Override
                public EmojiStripper create() {
                    return new EmojiStripper();
                }
            });
        }
    }
}
