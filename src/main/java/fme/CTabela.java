package fme;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Vector;

/**
 * Tabela de consulta: linhas de colunas de texto, lidas de um ficheiro ";" em
 * src/main/resources/fme (a coluna 0 é o código).
 */
class CTabela {
	Vector<String[]> dados = new Vector<String[]>();
	int filtro_col = -1;
	String filtro_v;

	CTabela() {
	}

	CTabela(String recurso) {
		try (BufferedReader r = new BufferedReader(new InputStreamReader(
				CTabela.class.getResourceAsStream(recurso), StandardCharsets.UTF_8))) {
			for (String l = r.readLine(); l != null; l = r.readLine())
				if (l.length() > 0) dados.add(l.split(";", -1));
		} catch (IOException e) {
			throw new IllegalStateException(recurso, e);
		}
	}

	Vector<String[]> linhas() {
		return dados;
	}

	// as consultas passam a ver só as linhas com v na coluna col
	void set_filter(int col, String v) {
		filtro_col = col;
		filtro_v = v;
	}

	String lookup(int keyCol, String key, int retCol) {
		for (String[] l : linhas()) {
			if (filtro_col >= 0 && !l[filtro_col].equals(filtro_v)) continue;
			if (l[keyCol].equals(key)) return l[retCol];
		}
		return "";
	}

	// posição da linha do código, a contar de 0; -1 se não existe
	int getIndexFromCode(String code) {
		for (int i = 0; i < linhas().size(); i++)
			if (linhas().get(i)[0].equals(code)) return i;
		return -1;
	}

	// idx conta a partir de 1 (0 é nenhuma linha): getIndexFromCode(c)+1 é a linha de c
	String getColFromIndex(int idx, int col) {
		return idx < 1 ? "" : linhas().get(idx - 1)[col];
	}
}
