/*
 * Plain holder whose four strings are set one by one after construction. Each field stays null
 * until its setter runs, and setters store the value without checks, so an edit through one
 * reference is seen wherever the same object sits in the list.
 */
package com.bralavio.jmplayer.util;

/**
 * One song of PlayerConstants.SONGS_LIST: its tags and the path of its file.
 */
public class MediaItem {
    private String title;
    private String artist;
    private String album;
    private String path;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
