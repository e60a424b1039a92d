package com.valvatec.hide.file;

import androidx.room.Entity;

/**
 * Entity of the Photo table. Its rows have HideFile's columns and are read back as HideFile.
 */
@Entity
public class Photo extends HideFile {
}
