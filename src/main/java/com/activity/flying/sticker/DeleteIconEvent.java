package com.activity.flying.sticker;

/** The sticker library's delete icon event under the classic editor's name. */
public class DeleteIconEvent extends events.DeleteIconEvent {
}
