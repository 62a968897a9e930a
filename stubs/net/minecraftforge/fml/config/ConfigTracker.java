// Stand-in for Forge 47 (not Forge's code), written for the razor_tyrant mod: keeps the registered configs and loads
// them from TOML files in a folder with night-config, writing the defaults and comments where keys are missing.
package net.minecraftforge.fml.config;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.core.io.WritingMode;
import com.electronwill.nightconfig.toml.TomlFormat;

public class ConfigTracker {
	public static final ConfigTracker INSTANCE = new ConfigTracker();

	private final List<ModConfig> configs = new ArrayList<>();

	// A config for a file name already tracked (the mod constructed again) replaces the earlier one.
	public void trackConfig(ModConfig config) {
		configs.removeIf(c -> c.getFileName().equals(config.getFileName()));
		configs.add(config);
	}

	public List<ModConfig> getConfigs() {
		return List.copyOf(configs);
	}

	// Loads the config from <dir>/<fileName>: missing keys (or the whole file) get their defaults and comments
	// and the file is then written; the spec's values are filled from it.
	public CommentedFileConfig openConfig(ModConfig config, Path dir) {
		Path file = dir.resolve(config.getFileName());
		try {
			Files.createDirectories(dir);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		CommentedFileConfig data = CommentedFileConfig.builder(file, TomlFormat.instance()).sync().preserveInsertionOrder()
				.onFileNotFound(FileNotFoundAction.CREATE_EMPTY).writingMode(WritingMode.REPLACE).build();
		data.load();
		if (config.getSpec().setConfig(data))
			data.save();
		return data;
	}
}
