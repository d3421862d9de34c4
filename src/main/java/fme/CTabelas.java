package fme;

import java.util.Vector;

/**
 * Tabelas de consulta. EstabsF1 lê sempre a tabela de estabelecimentos da página do promotor:
 * 0 número, 1 nome, 2 concelho, 3 "1" se participa no projeto.
 */
class CTabelas {
	static CTabela EstabsF1 = new CTabela() {
		Vector<String[]> linhas() {
			return CBData.Estabs.dados;
		}
	};
	// código; nome; código NUTS III (os dois primeiros carateres são o código NUTS II)
	static CTabela Concelhos = new CTabela("concelhos.txt");
	static CTabela NUTS_II = new CTabela("nuts_ii.txt");
	static CTabela Honorarios = new CTabela("honorarios.txt");
}
