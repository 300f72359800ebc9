/*
 * Gives Mod Menu the KeepListScreen constructor that takes a parent, so closing the list goes back
 * to the screen it was opened from.
 */
package me.dortarex.chestsweep;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.dortarex.chestsweep.ui.KeepListScreen;

public final class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return KeepListScreen::new;
    }
}
