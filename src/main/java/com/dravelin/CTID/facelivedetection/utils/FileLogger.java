package com.dravelin.CTID.facelivedetection.utils;

import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

/**
 * Session log file of the live check: setLogFile opens (appends to) the file, close ends it.
 */
public class FileLogger {

    private Writer writer;

    public void setLogFile(String path) {
        close();
        try {
            writer = new FileWriter(path, true);
        } catch (IOException e) {
            e.printStackTrace();
            writer = null;
        }
    }

    public void close() {
        if (writer != null) {
            try {
                writer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            writer = null;
        }
    }
}
