/*
 * Puts two actions of the gallery picker's view model behind one Function1, with the variant
 * deciding how the input is read. Variant 0 treats the input as a clicked image and hands it, with
 * the model, to handleImageClick. Every other variant treats the input as an Orbit intent context
 * and returns a new state.
 */
package lib.page.core;

import kotlin.jvm.functions.Function1;

import lib.page.core.gallery.BottomSheetGalleryPickerViewModel;
import lib.page.core.gallery.GalleryRepository;
import lib.page.core.util.GalleryItem;

import org.orbitmvi.orbit.syntax.IntentContext;


public final class GalleryPickerIntentHandler implements Function1 {
    public final BottomSheetGalleryPickerViewModel model;
    public final int variant;

    public GalleryPickerIntentHandler(BottomSheetGalleryPickerViewModel bottomSheetGalleryPickerViewModel, int variant) {
        this.variant = variant;
        this.model = bottomSheetGalleryPickerViewModel;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.variant) {
            case 0: {
                return BottomSheetGalleryPickerViewModel.handleImageClick(this.model, (GalleryItem.Image)input);
            }
            case 1: {
                BottomSheetGalleryPickerViewModel.State state = (BottomSheetGalleryPickerViewModel.State)((IntentContext) input).getState();
                // loadAlbums runs inside this call, and its result goes into a copy of the current
                // state; the state read from the context is not changed.
                return BottomSheetGalleryPickerViewModel.State.copy$default(state, GalleryRepository.loadAlbums(this.model.galleryRepositoryWrapper.context), null, null, 13);
            }
        }
        // Variant 1 and every value other than 0 reach identical code, so they produce the same
        // reloaded state.
        BottomSheetGalleryPickerViewModel.State state = (BottomSheetGalleryPickerViewModel.State)((IntentContext) input).getState();
        return BottomSheetGalleryPickerViewModel.State.copy$default(state, GalleryRepository.loadAlbums(this.model.galleryRepositoryWrapper.context), null, null, 13);
    }
}
