package com.dorbelix.develop;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module: Glide's annotation processor makes GlideApp and its request classes
 * from it.
 */
@GlideModule
public final class DevelopGlideModule extends AppGlideModule {
}
