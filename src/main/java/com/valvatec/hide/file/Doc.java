package com.valvatec.hide.file;

import androidx.room.Entity;

/**
 * Entity of the Doc table. Its rows have HideFile's columns and are read back as HideFile.
 */
@Entity
public class Doc extends HideFile {
}
