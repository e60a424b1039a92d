package com.valvatec.hide.file;

import androidx.room.Entity;

/**
 * Entity of the Audio table. Its rows have HideFile's columns and are read back as HideFile.
 */
@Entity
public class Audio extends HideFile {
}
