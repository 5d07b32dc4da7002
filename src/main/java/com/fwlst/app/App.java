package com.fwlst.app;

import com.fwlst.lib_base.BaseApp;

/** The app: sets up each module of the build once at start. */
public class App extends BaseApp {
    @Override
    public void onCreate() {
        super.onCreate();

        // wallpaper: begin
        // wallpaper: end

        // charge: begin
        // charge: end

        // tools-avatar: begin
        // tools-avatar: end

        // gif: begin
        // gif: end

        // widgets: begin
        // widgets: end

        // voice-muyu: begin
        io.paperdb.Paper.init(this);
        com.blankj.utilcode.util.Utils.init(this);
        // voice-muyu: end

        // picture-tools: begin
        // picture-tools: end

        // picture-xinlan: begin
        // picture-xinlan: end
    }
}
